/*
 * RequestFactory drives each observer in order: onStart first, then onNext, or onFailure, or
 * onError followed by onNext. These methods are package-private, so only code in this package
 * calls them.
 */
package x1300.hxhxh.bks.http;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import x1300.hxhxh.bks.R;

/**
 * Follows one request: a progress dialog while it runs when asked, the result to the listener,
 * the backend's message or a network error as a toast.
 */
public class ProgressObserver<T> {

    private final OnResponseListener<T> listener;
    private final Context context;
    private final boolean showProgress;
    private ProgressDialog dialog;

    public ProgressObserver(OnResponseListener<T> listener, Context context, boolean showProgress) {
        this.listener = listener;
        this.context = context;
        this.showProgress = showProgress;
    }

    void onStart() {
        if (showProgress) {
            dialog = ProgressDialog.show(context, null, context.getString(R.string.loading));
        }
    }

    void onNext(T result) {
        dismiss();
        listener.onSuccess(result);
    }

    /**
     * Only shows the toast and leaves the dialog up; onFailure, or the onNext that follows,
     * dismisses it.
     */
    void onError(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    void onFailure() {
        dismiss();
        onError(context.getString(R.string.network_error));
    }

    /**
     * dialog stays null when showProgress is false, hence the check; that case ends with no dialog
     * to close.
     */
    private void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
