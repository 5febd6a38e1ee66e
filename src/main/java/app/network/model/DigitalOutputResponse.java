/*
 * Holds the reply to a setDigitalOutput request; unlike the other responses, its status is read as
 * a String. Gson fills both fields by their serialized names.
 */
package app.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DigitalOutputResponse {

  @Expose @SerializedName("status") public String status;
  @Expose @SerializedName("message") public String message;

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof DigitalOutputResponse) {
        DigitalOutputResponse other = (DigitalOutputResponse) o;
        if (Intrinsics.areEqual(status, other.status) && Intrinsics.areEqual(message, other.message)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String status = this.status;
    // Both fields hash to 0 when null, so an empty response hashes to 0, and status "a" with a
    // null message gives 97 * 31 = 3007.
    int result = (status != null ? status.hashCode() : 0) * 31;
    String message = this.message;
    return result + (message != null ? message.hashCode() : 0);
  }

  @Override
  public String toString() {
    return new StringBuilder("DigitalOutputResponse(status=").append(status).append(", message=").append(message)
        .append(")").toString();
  }
}
