/*
 * Drives the splash screen against a local BackendServer. It covers the scrolling picture strip
 * and spaced title, the guest option that follows the server's flag, and guest and Facebook
 * logins, which lead to the first-login screen or the main screen. It also checks the phone
 * button.
 */
package x1300.hxhxh.bks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import x1300.hxhxh.bks.activity.LoginSplashActivity;
import x1300.hxhxh.bks.activity.PhoneLoginActivity;
import x1300.hxhxh.bks.activity.SexBirthdayActivity;
import x1300.hxhxh.bks.utils.SPUtils;
import x1300.hxhxh.bks.view.LetterSpacingTextView;

public class LoginSplashActivityTest extends AppTest {

    @Test
    public void splashScrollsPicturesUnderSpacedTitle() {
        LoginSplashActivity activity = setupActivity(LoginSplashActivity.class);
        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
        LetterSpacingTextView title = activity.findViewById(R.id.letter_spacing_tv);
        assertEquals(activity.getString(R.string.login_splash1), title.getText().toString());
        assertTrue(title.getLetterSpacing() > 0);
        RecyclerView strip = activity.findViewById(R.id.rlv_login_sp);
        // Frames are paused, so the clock must move before the strip lays out and starts
        // scrolling.
        idle(1000);
        assertTrue(strip.getChildCount() > 0);
        int before = strip.computeHorizontalScrollOffset();
        // Two more seconds of frames must move the strip, whatever its speed.
        idle(2000);
        assertNotEquals(before, strip.computeHorizontalScrollOffset());
    }

    @Test
    public void guestOptionFollowsBackendFlagOnResume() throws Exception {
        ActivityController<LoginSplashActivity> controller = Robolectric.buildActivity(LoginSplashActivity.class).setup();
        View guest = controller.get().findViewById(R.id.guest_login_tv);
        // The default flag 0 offers guest login, so the option appears once the check is answered.
        waitFor(() -> guest.getVisibility() == View.VISIBLE);
        // Restarting with flag 1, then pausing and resuming, makes the screen ask again; the
        // option is then hidden but keeps its space.
        startBackend(1);
        controller.pause().resume();
        waitFor(() -> guest.getVisibility() == View.INVISIBLE);
    }

    @Test
    public void guestLoginOpensFirstLoginScreenThenMain() throws Exception {
        LoginSplashActivity activity = setupActivity(LoginSplashActivity.class);
        click(activity, R.id.guest_login_tv);
        waitFor(activity::isFinishing);
        assertEquals(SexBirthdayActivity.class.getName(), next(activity));
        String token = SPUtils.get("user_token", "");
        // The server answered the guest login with a token it knows and a non-empty hash, and the
        // app saved both.
        assertTrue(backend.info(token) != null && !SPUtils.get("user_hash", "").isEmpty());

        // A fresh splash sends the saved token, so the server logs in the same user a second time:
        // first_login is false, the main screen opens and the token is unchanged.
        activity = setupActivity(LoginSplashActivity.class);
        click(activity, R.id.guest_login_tv);
        waitFor(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), next(activity));
        assertEquals(token, SPUtils.get("user_token", ""));
    }

    @Test
    public void guestLoginRefusedOrBackendDownStays() throws Exception {
        LoginSplashActivity activity = setupActivity(LoginSplashActivity.class);
        // Switching guest login off after the screen is up makes the server refuse, and the app
        // shows its logout_failed text for that refusal.
        startBackend(1);
        click(activity, R.id.guest_login_tv);
        waitForToast(activity.getString(R.string.logout_failed));
        // With the server stopped the request itself fails, which gives the network_error toast
        // instead.
        backend.stop();
        click(activity, R.id.guest_login_tv);
        waitForToast(activity.getString(R.string.network_error));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void facebookLogin() throws Exception {
        LoginSplashActivity activity = setupActivity(LoginSplashActivity.class);
        click(activity, R.id.fb_login_ll);
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.facebook.LOGIN", signIn.getAction());
        // Returning the sign-in request as cancelled only shows a toast and logs no one in.
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        waitForToast("FaceBook login cancel");
        // An OK result carrying an access token completes the sign-in; the server records
        // login_type f for that account, which the last line checks.
        shadowOf(activity).callOnActivityResult(64206, Activity.RESULT_OK, new Intent().putExtra("access_token", "fb-1"));
        waitFor(activity::isFinishing);
        assertEquals(SexBirthdayActivity.class.getName(), next(activity));
        assertEquals("f", backend.info(SPUtils.get("user_token", "")).get("login_type"));
    }

    @Test
    public void phoneButtonOpensPhoneScreenAndBackReturns() {
        LoginSplashActivity activity = setupActivity(LoginSplashActivity.class);
        click(activity, R.id.phone_login_ll);
        // The phone button needs no server, so the splash finishes at once without waiting.
        assertTrue(activity.isFinishing());
        assertEquals(PhoneLoginActivity.class.getName(), next(activity));
        PhoneLoginActivity phone = setupActivity(PhoneLoginActivity.class);
        // Back from the phone screen opens the splash again rather than just finishing.
        click(phone, R.id.iv_back);
        assertTrue(phone.isFinishing());
        assertEquals(LoginSplashActivity.class.getName(), next(phone));
    }
}
