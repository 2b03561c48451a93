/*
 * A fragment whose whole view is a title bar with the message title.
 */
package x1300.hxhxh.bks.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import x1300.hxhxh.bks.R;
import x1300.hxhxh.bks.view.TitleBar;

public class MessageFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bar is built from the inflater's context; no XML is inflated, and container is left
        // unused.
        return new TitleBar(inflater.getContext()).setTitleText(getString(R.string.message));
    }
}
