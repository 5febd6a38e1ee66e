/*
 * Value object describing a failed network call: an integer status plus a status code string and a
 * message that Gson maps from the JSON keys statusCode and message. The no-argument form fills
 * every field with defaults, and equality, hashing and text output cover all three fields.
 */
package app.data.error;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkError {
    /**
     * It has no Expose annotation, so when Gson is set to require Expose, this field is neither
     * read from nor written to JSON.
     */
    public final int status;

    @Expose
    @SerializedName("statusCode")
    public final String statusCode;

    @Expose
    @SerializedName("message")
    public final String message;

    public NetworkError(int status, String statusCode, String message) {
        Intrinsics.checkParameterIsNotNull(statusCode, "statusCode");
        Intrinsics.checkParameterIsNotNull(message, "message");
        this.status = status;
        this.statusCode = statusCode;
        this.message = message;
    }

    public NetworkError() {
        // Mask 7 sets all three bits, so the null arguments are never used: the result is status
        // -1, code "-1" and message "Something went wrong".
        this(0, null, null, 7);
    }

    // Each set bit of mask replaces the matching argument with its default
    public NetworkError(int status, String statusCode, String message, int mask) {
        this((mask & 1) != 0 ? -1 : status, (mask & 2) != 0 ? "-1" : statusCode,
                (mask & 4) != 0 ? "Something went wrong" : message);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NetworkError) {
                NetworkError networkError = (NetworkError) other;
                if (status == networkError.status && Intrinsics.areEqual(statusCode, networkError.statusCode)
                        && Intrinsics.areEqual(message, networkError.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is (status*31 + code)*31 + message, matching the fields compared in equals.
        int statusPart = Integer.hashCode(status) * 31;
        String code = statusCode;
        int codePart = (statusPart + (code != null ? code.hashCode() : 0)) * 31;
        String text = message;
        return codePart + (text != null ? text.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("NetworkError(status=");
        builder.append(status);
        builder.append(", statusCode=");
        builder.append(statusCode);
        builder.append(", message=");
        builder.append(message);
        builder.append(")");
        return builder.toString();
    }
}
