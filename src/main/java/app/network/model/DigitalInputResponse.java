/*
 * Models the reply to a digital input request: a status, a message and a nested Response with a
 * result code, a time and a list of integer values, all mapped by Gson through the serialized
 * names. Both classes define value equality, hashing and text form over every field. The outer
 * class folds the nested Response into its own checks by calling its equals and hashCode.
 */
package app.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Represents a response from the "fetchDigitalInput" requests.
 */
public final class DigitalInputResponse {

    @Expose @SerializedName("status") public int status;
    @Expose @SerializedName("message") public String message;
    @Expose @SerializedName("response") public Response response;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DigitalInputResponse) {
                DigitalInputResponse other = (DigitalInputResponse) o;
                if (status == other.status && Intrinsics.areEqual(message, other.message)
                        && Intrinsics.areEqual(response, other.response)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(status) * 31;
        String message = this.message;
        // Each field's hash is added and the running sum is then multiplied by 31, so status 1, a
        // null message and a null response give (31 + 0) * 31 + 0 = 961.
        int combined = (result + (message != null ? message.hashCode() : 0)) * 31;
        Response response = this.response;
        return combined + (response != null ? response.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("DigitalInputResponse(status=").append(status).append(", message=").append(message)
                .append(", response=").append(response).append(")").toString();
    }

    public static final class Response {
        @Expose @SerializedName("result") public int result;
        @Expose @SerializedName("time") public float time;
        @Expose @SerializedName("values") public List<Integer> values;

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Response) {
                    Response other = (Response) o;
                    // Float.compare treats NaN as equal to itself and 0.0f as different from
                    // -0.0f, unlike ==. The values lists compare element by element through
                    // List.equals, with null matching only null.
                    if (result == other.result && Float.compare(time, other.time) == 0
                            && Intrinsics.areEqual(values, other.values)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = Integer.hashCode(result) * 31;
            // Result 2, time 0.0f and null values give (0 + 62) * 31 + 0 = 1922.
            int combined = (Float.hashCode(time) + hash) * 31;
            List<Integer> values = this.values;
            return combined + (values != null ? values.hashCode() : 0);
        }

        @Override
        public String toString() {
            return new StringBuilder("Response(result=").append(result).append(", time=").append(time)
                    .append(", values=").append(values).append(")").toString();
        }
    }
}
