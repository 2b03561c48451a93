/*
 * Two helpers that never throw to the caller: one reads clipboard text and one reads a text asset.
 * Both return "" on failure.
 */
package x1300.hxhxh.bks.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AppUtils {

    /** The clipboard's text, or "" when it holds none. */
    public static String getClipboardContent(Context context) {
        // Only the first clip item is read; coerceToText turns items that hold no text into text
        // as well.
        ClipData clip = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            CharSequence text = clip.getItemAt(0).coerceToText(context);
            if (text != null) {
                return text.toString();
            }
        }
        return "";
    }

    /** The text of an asset, or "" when it can't be read. */
    public static String getJson(String fileName, Context context) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Stops when read returns -1 at end of stream. A 10000-byte asset, for example, may
            // come in reads of 4096, 4096 and 1808 bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // The bytes are decoded as UTF-8 only once they are all collected, so no character is
            // split across two buffers.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
