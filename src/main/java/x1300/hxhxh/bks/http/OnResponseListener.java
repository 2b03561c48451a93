/*
 * Receives a call's parsed result on the main thread. The result may be null when the backend
 * refuses.
 */
package x1300.hxhxh.bks.http;

public interface OnResponseListener<T> {

    void onSuccess(T result);
}
