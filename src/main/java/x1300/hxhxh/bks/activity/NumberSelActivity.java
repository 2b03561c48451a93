/*
 * Shows the area_codes string array as a plain list. A tap posts the chosen code to the default
 * EventBus and closes the screen, so only subscribers already registered for EventMessage receive
 * it.
 */
package x1300.hxhxh.bks.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.greenrobot.eventbus.EventBus;

import x1300.hxhxh.bks.R;
import x1300.hxhxh.bks.utils.EventMessage;

/**
 * Lists the area codes; the picked one is posted as "number_success" and the screen closes.
 */
public class NumberSelActivity extends BaseSwipeActivity {

    private ListView listView;

    public static void action(Context context) {
        context.startActivity(new Intent(context, NumberSelActivity.class));
    }

    @Override
    protected void bindLayout() {
        listView = new ListView(this);
        setContentView(listView);
    }

    @Override
    protected void init() {
        // Kept final so the click lambda indexes the same array the adapter shows. A tapped
        // position is its array index: position 0 gives codes[0].
        final String[] codes = getResources().getStringArray(R.array.area_codes);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, codes));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            EventBus.getDefault().post(new EventMessage("number_success", codes[position]));
            // Finishes right after posting, so one tap sends exactly one message.
            finish();
        });
    }
}
