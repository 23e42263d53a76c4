/*
 * Lists LottoSelectModel entries by their type text and marks the selected one. The check mark
 * shows only when the static Constant.Is_CHECKED_LOCATION flag is set and the model reports itself
 * checked. Tapping a label writes the base URL plus the model's value, and the bare value, into
 * the "preferenceName" preferences file. It then opens MainActivity with that value and finishes
 * the hosting screen, so the context must be an Activity. The static setPreference writes one
 * string into the same file, but synchronously.
 */
package com.fenlaren.lotto.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlaren.lotto.Helper.Constant;
import com.fenlaren.lotto.R;
import com.fenlaren.lotto.activity.MainActivity;
import com.fenlaren.lotto.models.LottoSelectModel;

import java.util.ArrayList;

public class Adapter_Locale_Choose extends ArrayAdapter<LottoSelectModel> {
    public int mResource;
    public ArrayList<LottoSelectModel> arrChooseLocation;
    private Context mContext;
    /**
     * Both the click handler and setPreference use this file name, so their values land in the
     * same store.
     */
    private static final String PREFS_NAME = "preferenceName";


    public Adapter_Locale_Choose(Context context, int resource,
                                 ArrayList<LottoSelectModel> objects) {
        super(context, resource, objects);
        this.mContext = context;
        this.mResource = resource;
        this.arrChooseLocation = objects;
    }

    /**
     * A holder is built fresh on each getView call and is never kept as a view tag.
     */
    static class ViewHolder {
        public TextView locale;
        public ImageView mIvSelected;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater li = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is ignored. Passing the parent with
        // attachToRoot false gives the row proper layout params without adding it to the parent.
        View row = li.inflate(mResource, parent, false);
        ViewHolder viewHolder = new ViewHolder();

        final LottoSelectModel location = arrChooseLocation.get(position);

        viewHolder.locale = (TextView) row.findViewById(R.id.tvLocation);
        viewHolder.mIvSelected = (ImageView) row
                .findViewById(R.id.ivSelected);
        viewHolder.locale.setText(arrChooseLocation.get(position).getType());

        // If the flag is false, every row hides the mark. If it is true, only models whose
        // ischecked() returns true show it.
        if (Constant.Is_CHECKED_LOCATION) {
            if (location.ischecked()) {
                viewHolder.mIvSelected.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mIvSelected.setVisibility(View.GONE);

            }
        } else {

            viewHolder.mIvSelected.setVisibility(View.GONE);
        }
        // Only the text label listens for taps, not the whole row.
        viewHolder.locale.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

                SharedPreferences settings = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();

                // Example: a value of "texas" is stored under Constant.location as the base URL
                // followed by "texas".
                editor.putString(Constant.location, Constant.locatio_base_url + location.getValue());
                editor.putString(Constant.location_dynamic, location.getValue());
                // apply() writes asynchronously. The static setPreference below uses commit(),
                // which blocks.
                editor.apply();

                viewHolder.mIvSelected.setVisibility(View.GONE);


                // The cast in the next statement throws ClassCastException unless the adapter was
                // built with an Activity context.
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("location_name", location.getValue());
                mContext.startActivity(intent);
                ((Activity) mContext).finish();


            }
        });

        return row;
    }

    /**
     * Returns commit()'s result: true only when the new value was written to storage.
     */
    public static boolean setPreference(Context ctx, String prefName, String value) {
        SharedPreferences settings = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString(prefName, value);

        return editor.commit();

    }

}
