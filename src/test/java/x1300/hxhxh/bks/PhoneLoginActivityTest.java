/*
 * Exercises the phone login screen end to end against a local BackendServer. It covers the SMS
 * code form and the password form with their on-device input checks, area code picking through
 * NumberSelActivity, and the terms and privacy pages. It also covers Google sign-in. Codes are
 * read back from the server's console, and screens the activity starts are rebuilt from the
 * intents it sent so the test can act on them.
 */
package x1300.hxhxh.bks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import x1300.hxhxh.bks.activity.ForgetPwdPhoneActivity;
import x1300.hxhxh.bks.activity.NumberSelActivity;
import x1300.hxhxh.bks.activity.PhoneLoginActivity;
import x1300.hxhxh.bks.activity.SexBirthdayActivity;
import x1300.hxhxh.bks.activity.WebViewActivity;
import x1300.hxhxh.bks.bean.UserInfoData;
import x1300.hxhxh.bks.utils.ACache;
import x1300.hxhxh.bks.utils.SPUtils;

public class PhoneLoginActivityTest extends AppTest {

    /**
     * Eleven digits, the length the checks below accept under the default area code.
     */
    private static final String PHONE = "13800000000";

    private PhoneLoginActivity activity;

    private void open() {
        activity = setupActivity(PhoneLoginActivity.class);
    }

    /**
     * setText fires the field's text watchers just as typing would, and those turn the login
     * buttons active.
     */
    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads the latest toast at once, without waiting, so it only suits checks made on the device
     * before any request is sent.
     */
    private void assertToast(int id) {
        assertEquals(activity.getString(id), ShadowToast.getTextOfLatestToast());
    }

    /** Asks for a code and reads it off the backend stand-in's console. */
    private String smsCode() throws InterruptedException {
        // Counting from the current size ignores codes printed earlier in the same test.
        int printed = console.size();
        click(activity, R.id.get_code_tv);
        waitFor(() -> console.size() > printed);
        // The trailing \s* absorbs println's line break, and without the MULTILINE flag $ is the
        // end of all output, so this takes the six digits that end the last printed line.
        Matcher code = Pattern.compile("(\\d{6})\\s*$").matcher(console.toString());
        assertTrue(code.find());
        return code.group(1);
    }

    private void codeLogin(String code) {
        type(R.id.code_et, code);
        click(activity, R.id.login_ll);
    }

    @Test
    public void getCodeChecksNumberAndCountsDown() throws Exception {
        open();
        // Ten digits fail the local check, so no code is requested and nothing is printed.
        type(R.id.phone_et, "1380000000");
        click(activity, R.id.get_code_tv);
        assertToast(R.string.please_input_corrent_num);
        assertEquals(0, console.size());
        type(R.id.phone_et, PHONE);
        smsCode();
        // While it counts down, the button shows the remaining time in brackets.
        waitFor(() -> text(R.id.get_code_tv).startsWith("("));
        int printed = console.size();
        // A tap during the countdown sends no request, and 61 seconds of clock is enough for the
        // button to return to its label.
        click(activity, R.id.get_code_tv);
        idle(61000);
        assertEquals(printed, console.size());
        assertEquals(activity.getString(R.string.get_verification_code), text(R.id.get_code_tv));
    }

    @Test
    public void codeLoginFirstThenReturningUser() throws Exception {
        open();
        type(R.id.phone_et, PHONE);
        String code = smsCode();
        // Five digits are refused on the device, before any request.
        codeLogin("12345");
        assertToast(R.string.please_input_corrent_num2);
        // Any six digits other than the real code; the app shows the server's message as the
        // toast.
        codeLogin(code.equals("000000") ? "111111" : "000000");
        waitForToast("Wrong verification code");
        // The right code logs in; the server drops a code once it is used, so the second login
        // below asks for a new one.
        codeLogin(code);
        waitFor(activity::isFinishing);
        assertEquals(SexBirthdayActivity.class.getName(), next(activity));

        // The same number is the same server user, who has logged in once already, so this time
        // the main screen opens and the user info is cached.
        open();
        type(R.id.phone_et, PHONE);
        codeLogin(smsCode());
        waitFor(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), next(activity));
        assertTrue(ACache.get(activity).getAsObject("userInfoData") instanceof UserInfoData);
    }

    @Test
    public void passwordLoginSwitchesFormsAndLogsIn() throws Exception {
        // The user is registered under area code 86, so the password form's default area code has
        // to be 86 for the login to find this user.
        backend.addUser("86", PHONE, "secret1");
        open();
        click(activity, R.id.tv_login);
        // The switch hides the code form and offers a way back to it.
        assertEquals(View.GONE, activity.findViewById(R.id.phone_login_ll).getVisibility());
        assertEquals(activity.getString(R.string.verification_code_login), text(R.id.tv_login));
        type(R.id.phone_et2, PHONE);
        // Five characters are refused on the device, before anything is sent.
        type(R.id.code_et2, "secre");
        click(activity, R.id.login_ll2);
        assertToast(R.string.please_input_pwd);
        type(R.id.code_et2, "secret1");
        click(activity, R.id.login_ll2);
        waitFor(activity::isFinishing);
        // addUser records no login, so the first password login still counts as a first login.
        assertEquals(SexBirthdayActivity.class.getName(), next(activity));
        // The finishing activity still answers the switch, which flips the forms back.
        click(activity, R.id.tv_login);
        assertEquals(View.GONE, activity.findViewById(R.id.pwd_login_ll).getVisibility());
        assertEquals(activity.getString(R.string.password_login), text(R.id.tv_login));
    }

    @Test
    public void loginButtonsTurnActiveWhenFieldsAreValid() {
        open();
        View login = activity.findViewById(R.id.login_ll);
        type(R.id.phone_et, PHONE);
        // A number alone leaves the grey background; the button turns red only once a six-digit
        // code is typed too.
        assertEquals(R.drawable.shape_25_666666, shadowOf(login.getBackground()).getCreatedFromResId());
        type(R.id.code_et, "123456");
        assertEquals(R.drawable.shape_21_ff2442, shadowOf(login.getBackground()).getCreatedFromResId());
        type(R.id.phone_et2, PHONE);
        type(R.id.code_et2, "secret1");
        assertEquals(R.drawable.shape_21_ff2442, shadowOf(activity.findViewById(R.id.login_ll2).getBackground()).getCreatedFromResId());
    }

    /**
     * The first child of android.R.id.content is the screen's own root view, here the bare
     * ListView or WebView that each of those screens shows.
     */
    private static View content(Activity screen) {
        return ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    private void pickAreaCode(int id, String code) {
        click(activity, id);
        // Builds the picker from the very intent the tap sent, so any extras it carries reach the
        // picker.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        NumberSelActivity numbers = buildActivity(NumberSelActivity.class, intent).setup().get();
        ListView list = (ListView) content(numbers);
        for (int i = 0; i < list.getCount(); i++) {
            if (code.equals(list.getItemAtPosition(i))) {
                // Clicks each row whose item equals the code; if none matches, no pick closes the
                // picker and the assertion below fails.
                shadowOf(list).performItemClick(i);
            }
        }
        assertTrue(numbers.isFinishing());
    }

    @Test
    public void areaCodePickSetsBothForms() {
        open();
        pickAreaCode(R.id.tv_xyvg2, "852");
        // A pick from either form updates the labels of both and darkens the first one's text.
        assertEquals("+852", text(R.id.tv_xyvg));
        assertEquals("+852", text(R.id.tv_xyvg2));
        assertEquals(activity.getColor(R.color.color_333333), ((TextView) activity.findViewById(R.id.tv_xyvg)).getCurrentTextColor());
        // Under +852 the field takes twelve digits.
        type(R.id.phone_et, "123456789012");
        assertEquals(12, text(R.id.phone_et).length());
        pickAreaCode(R.id.tv_xyvg, "86");
        // Changing the area code clears the number typed under the old one.
        assertEquals("", text(R.id.phone_et));
        type(R.id.phone_et2, "123456789012");
        // Under +86 the field stops at eleven digits.
        assertEquals(11, text(R.id.phone_et2).length());
        type(R.id.phone_et, "1380000000");
        click(activity, R.id.get_code_tv);
        assertToast(R.string.please_input_corrent_num);
    }

    @Test
    public void forgotPasswordOpensResetOnBothForms() {
        open();
        click(activity, R.id.forget_password_tv);
        assertEquals(ForgetPwdPhoneActivity.class.getName(), next(activity));
        // next already consumed the first intent, so this reads the one started by the second
        // form's link.
        click(activity, R.id.forget_password_tv2);
        assertEquals(ForgetPwdPhoneActivity.class.getName(), next(activity));
    }

    private String webPage() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Runs the web screen from the sent intent and reads the URL its WebView loaded.
        return shadowOf((WebView) content(buildActivity(WebViewActivity.class, intent).setup().get())).getLastLoadedUrl();
    }

    @Test
    public void termsAndPrivacyOpenAppInitUrls() throws Exception {
        open();
        // The page addresses come from the cached /v2/app/init answer; the server builds them from
        // the request's Host header, hence http_url plus the path.
        waitFor(() -> ACache.get(activity).getAsObject("app_init") != null);
        click(activity, R.id.user_agress_tv);
        assertEquals(BookApplication.http_url + "/terms", webPage());
        click(activity, R.id.user_private_tv2);
        assertEquals(BookApplication.http_url + "/privacy", webPage());
    }

    @Test
    public void googleLoginAnswersOnlyItsRequestCode() throws Exception {
        open();
        click(activity, R.id.login_google_iv);
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A result under another request code is ignored, even with a token.
        shadowOf(activity).callOnActivityResult(7, Activity.RESULT_OK, new Intent().putExtra("id_token", "g-1"));
        idle(1000);
        assertFalse(activity.isFinishing());
        // The real sign-in result without an id_token fails.
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, new Intent());
        waitForToast("Google login failed");
        // With an id_token, a result under code 100 logs in as a Google user, and the server
        // records login_type g.
        shadowOf(activity).callOnActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("id_token", "g-1"));
        waitFor(activity::isFinishing);
        assertEquals(SexBirthdayActivity.class.getName(), next(activity));
        assertEquals("g", backend.info(SPUtils.get("user_token", "")).get("login_type"));
    }
}
