package app.data.repository;

import io.reactivex.Single;

import app.network.api.ApiConstants;
import app.network.api.ApiService;
import app.network.model.DigitalOutputResponse;

import io.obsafen.coco.data.local.db.DatabaseService;

/**
 * Class that sends the pin requests through the network service.
 */
public final class DigitalRepository {
    public final ApiService networkService;
    public final DatabaseService databaseService;

  public DigitalRepository(ApiService networkService, DatabaseService databaseService) {
    this.networkService = networkService;
    this.databaseService = databaseService;
  }

  /**
   * Sets the desired pin to the given state.
   *
   * @param pin The desired pin to toggle.
   * @param toggled The state to get toggled into.
   */
  public final Single<DigitalOutputResponse> setDigitalOutput(String pin, boolean toggled) {
      String request = "setDigitalOutput";

      // The state goes out as text: true becomes "1" and false becomes "0".
      int value = toggled ? 1 : 0;

      // This uses whatever ApiConstants.apiKey holds at call time; if it was never assigned, null
      // is passed as "k".
      return networkService.fetchDigitalOutput(ApiConstants.apiKey, request, pin, String.valueOf(value));
    }
}
