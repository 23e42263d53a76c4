/*
 * Shows each Parse object as a row with its "states" string and turns a tap into a location
 * choice. On click it saves, through Utils.setPreference, a URL built from a base constant plus
 * the lowercased state name with spaces removed, and also the raw name. It then sets the shared
 * static flag Constant.Is_CHECKED_LOCATION and starts MainActivity in a fresh task, passing the
 * same two values as extras.
 */
package com.fenlaren.lotto.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.parse.ParseObject;
import com.fenlaren.lotto.Helper.Constant;
import com.fenlaren.lotto.Helper.Utils;
import com.fenlaren.lotto.R;
import com.fenlaren.lotto.activity.MainActivity;

import java.util.List;

public class Adapter_Locale extends ArrayAdapter<ParseObject> {

    private final Context mContext;
    private TextView locale;
    private List<ParseObject> states;

    public Adapter_Locale(Context context, List<ParseObject> objects) {
        super(context, R.layout.row_select_location, objects);
        this.mContext = context;
        states = objects;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        View rowView = convertView;
        if (rowView == null) {
            // A recycled row is reused as is; a new row is inflated only when none is offered.
            // With a null root, the layout's root params are not resolved against the list.
            rowView = LayoutInflater.from(mContext).inflate(R.layout.row_select_location, null);
        }

        // This field is overwritten on every call, so it only ever refers to the last row bound.
        locale = (TextView) rowView.findViewById(R.id.tvLocation);

        final ParseObject state = states.get(position);

        // Setting text fields
        locale.setText(state.getString("states"));
        rowView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Utils.setPreference(mContext, Constant.location,
                        Constant.locatio_base_url + state.get("states").toString().toLowerCase().replace(" ", ""));
                Utils.setPreference(mContext, "locationName", state.get("states").toString());
                Constant.Is_CHECKED_LOCATION = true;
                Log.e("location ", "url:: " + Constant.location);
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("location_name", Constant.locatio_base_url + state.get("states").toString().toLowerCase().replace(" ", ""));
                intent.putExtra("locationName", state.get("states").toString());

                // NEW_TASK together with CLEAR_TASK drops the existing activity stack, so Back
                // does not return to this list. NEW_TASK also allows starting from a non-Activity
                // context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mContext.startActivity(intent);
            }
        });
        return rowView;
    }

}
