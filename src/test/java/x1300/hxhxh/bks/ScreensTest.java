/*
 * Checks two screens: the location picker, whose final choice is sent to the server as the user's
 * city, and the messages screen with its title bar, message fragment and chat button.
 */
package x1300.hxhxh.bks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import x1300.hxhxh.bks.activity.LocationActivity;
import x1300.hxhxh.bks.activity.MessageActivity;
import x1300.hxhxh.bks.fragment.MessageFragment;
import x1300.hxhxh.bks.message.StartChattingActivity;
import x1300.hxhxh.bks.utils.SPUtils;
import x1300.hxhxh.bks.view.TitleBar;

public class ScreensTest extends AppTest {

    /** Taps the named rows one after another; the last pick closes the screen once it is saved. */
    private static LocationActivity pick(String... names) throws InterruptedException {
        // Waits for each row before tapping it, because the rows of the next level are only there
        // once the list has been refilled.
        LocationActivity activity = Robolectric.setupActivity(LocationActivity.class);
        RecyclerView list = activity.findViewById(R.id.location_rlv);
        for (String name : names) {
            waitFor(() -> row(list, name) != null);
            row(list, name).performClick();
        }
        return activity;
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows are plain TextViews matched by exact text, and only rows laid out on screen are
            // searched, so a name further down the list is not found.
            if (((TextView) list.getChildAt(i)).getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void locationPickIsSavedAsUserCity() throws Exception {
        // No token is saved yet, so the server refuses the update and the screen stays open with
        // the server's message.
        LocationActivity refused = pick("Singapore");
        waitForToast("Please log in again");
        assertFalse(refused.isFinishing());

        // Saving addUser's token where the app reads it makes the update reach that user's info.
        String token = backend.addUser("86", "13800000000", "secret1");
        SPUtils.put("user_token", token);
        // A country with nothing below it is saved at once.
        LocationActivity country = pick("Singapore");
        waitFor(country::isFinishing);
        assertEquals("Singapore", backend.info(token).get("user_city"));
        // Country, then state, then city: only the last pick is saved.
        LocationActivity city = pick("China", "Guangdong", "Shenzhen");
        waitFor(city::isFinishing);
        assertEquals("Shenzhen", backend.info(token).get("user_city"));
        // Here the cities come straight under the country, with no state level.
        LocationActivity noState = pick("Hong Kong", "Wan Chai");
        waitFor(noState::isFinishing);
        assertEquals("Wan Chai", backend.info(token).get("user_city"));
        // Under the same country, this region opens its own list of places.
        LocationActivity mixed = pick("Hong Kong", "Kowloon", "Mong Kok");
        waitFor(mixed::isFinishing);
        assertEquals("Mong Kok", backend.info(token).get("user_city"));
    }

    @Test
    public void messagesScreenOpensChat() {
        MessageActivity activity = Robolectric.setupActivity(MessageActivity.class);
        TitleBar titleBar = activity.findViewById(R.id.title_bar);
        // Child 0 is the title and child 1 the image, the order TitleBar adds them in.
        assertEquals(activity.getString(R.string.message), ((TextView) titleBar.getChildAt(0)).getText().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.sort_framelayout) instanceof MessageFragment);
        ImageView chat = (ImageView) titleBar.getChildAt(1);
        assertEquals(View.VISIBLE, chat.getVisibility());
        assertEquals(R.drawable.ic_chat_startchatting, shadowOf(chat.getDrawable()).getCreatedFromResId());
        // The chat button opens the new-chat screen and leaves the messages screen open.
        chat.performClick();
        assertEquals(StartChattingActivity.class.getName(), next(activity));
        assertFalse(activity.isFinishing());
    }
}
