package x1300.hxhxh.bks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

import x1300.hxhxh.bks.activity.LoginSplashActivity;
import x1300.hxhxh.bks.view.LetterSpacingTextView;

public class LoginSplashActivityTest extends AppTest {

    @Test
    public void splashScrollsPicturesUnderSpacedTitle() {
        LoginSplashActivity activity = Robolectric.setupActivity(LoginSplashActivity.class);
        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
        LetterSpacingTextView title = activity.findViewById(R.id.letter_spacing_tv);
        assertEquals(activity.getString(R.string.login_splash1), title.getText().toString());
        assertTrue(title.getLetterSpacing() > 0);
        RecyclerView strip = activity.findViewById(R.id.rlv_login_sp);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(strip.getChildCount() > 0);
        int before = strip.computeHorizontalScrollOffset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals(before, strip.computeHorizontalScrollOffset());
    }
}
