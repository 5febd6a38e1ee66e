/*
 * Holds the status code and message that Gson fills from a JSON reply by their serialized names,
 * with value equality, hashing and text form over both fields.
 */
package app.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class BaseResponse {
    @Expose @SerializedName("status") public int status;
    @Expose @SerializedName("message") public String message;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BaseResponse) {
                BaseResponse other = (BaseResponse) o;
                // Intrinsics.areEqual is null-safe, so two responses with equal status and null
                // messages compare equal.
                if (status == other.status && Intrinsics.areEqual(message, other.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The status is multiplied by 31 and the message hash is added, with 0 for null, so status
        // 1 and a null message give 31.
        int result = Integer.hashCode(status) * 31;
        String message = this.message;
        return result + (message != null ? message.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("BaseResponse(status=").append(status).append(", message=").append(message)
                .append(")").toString();
    }
}
