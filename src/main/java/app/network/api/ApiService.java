/*
 * Declares the three calls the app makes to one endpoint path. Each sends the key as "k" and a
 * request name as "r", and DigitalRepository passes "setDigitalOutput" as the request name for
 * fetchDigitalOutput.
 */
package app.network.api;

import io.reactivex.Single;

import app.network.model.BaseResponse;
import app.network.model.DigitalInputResponse;
import app.network.model.DigitalOutputResponse;

import app.annotation.MethodTag;
import app.annotation.Query;

public interface ApiService {

  @MethodTag("api/1.0/328.php")
  Single<BaseResponse> fetchBaseResponse(@Query("k") String key, @Query("r") String request);

  @MethodTag("api/1.0/328.php")
  Single<DigitalOutputResponse> fetchDigitalOutput(
      @Query("k") String key, @Query("r") String request,
      @Query("pin") String pin, @Query("output") String status);

  @MethodTag("api/1.0/328.php")
  Single<DigitalInputResponse> fetchDigitalInput(
      @Query("k") String key, @Query("r") String request, @Query("pin") String pin);
}
