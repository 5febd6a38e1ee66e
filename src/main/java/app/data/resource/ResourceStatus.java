/*
 * Lists the four states that a Resource instance can report.
 */
package app.data.resource;

public enum ResourceStatus {
    SUCCESS,
    ERROR,
    LOADING,
    UNKNOWN;
}
