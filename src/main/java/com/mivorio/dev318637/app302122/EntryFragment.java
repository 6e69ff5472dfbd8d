/*
 * Builds one entry's page from the bundle that EntryPagerAdapter fills with the row's columns.
 * Title and date are set as plain text and the body is rendered from HTML; an image button is
 * shown, wired to EntryImageListener, only when the entry has an image url.
 */
package com.mivorio.dev318637.app302122;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One entry's page: title, date, text, and a button to its image when it has one.
 */
public final class EntryFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        View view = inflater.inflate(R.layout.entry_fragment, container, false);
        ((TextView) view.findViewById(R.id.entry_title)).setText(arguments.getString("title"));
        ((TextView) view.findViewById(R.id.entry_date)).setText(arguments.getString("pubdate"));
        String text = arguments.getString("content");
        ((TextView) view.findViewById(R.id.entry_text)).setText(Html.fromHtml(text.isEmpty() ? arguments.getString("description") : text));
        String image = arguments.getString("media_link");
        // media_link is preferred; thumb is used only when media_link is null or empty.
        if (TextUtils.isEmpty(image)) {
            image = arguments.getString("thumb");
        }
        // With neither url set, the button keeps whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(image)) {
            View button = view.findViewById(R.id.entry_image);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new EntryImageListener(image));
        }
        return view;
    }
}
