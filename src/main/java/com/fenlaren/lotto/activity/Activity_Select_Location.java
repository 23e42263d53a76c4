/*
 * Loads every row of the Parse "States" class sorted by name and lists them. Until
 * Constant.Is_CHECKED_LOCATION is set it uses Adapter_Locale with the raw objects. Afterwards it
 * builds LottoSelectModel rows for Adapter_Locale_Choose and ticks the row whose key matches the
 * location stored in the "preferenceName" preferences. Both paths run in the query callback, so
 * the list is empty until Parse answers.
 */
package com.fenlaren.lotto.activity;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.Toast;

import com.fenlaren.lotto.Adapters.Adapter_Locale;
import com.fenlaren.lotto.Adapters.Adapter_Locale_Choose;
import com.fenlaren.lotto.Helper.Constant;
import com.fenlaren.lotto.R;
import com.fenlaren.lotto.models.LottoSelectModel;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * The states from Parse; once a location has been chosen the stored one is ticked.
 */
public class Activity_Select_Location extends ListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ParseQuery<ParseObject> query = ParseQuery.getQuery("States");
        query.orderByAscending("states");
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> states, ParseException e) {
                if (e != null) {
                    Toast.makeText(Activity_Select_Location.this, "Could not load the locations", Toast.LENGTH_LONG).show();
                    return;
                }
                // The static flag, not the stored preference, picks the adapter; the tests show
                // that a tap in the first adapter sets it.
                if (!Constant.Is_CHECKED_LOCATION) {
                    setListAdapter(new Adapter_Locale(Activity_Select_Location.this, states));
                    return;
                }
                // The empty default means no row matches while nothing is stored.
                String stored = getSharedPreferences("preferenceName", MODE_PRIVATE).getString(Constant.location, "");
                ArrayList<LottoSelectModel> locations = new ArrayList<>();
                for (ParseObject state : states) {
                    String name = state.getString("states");
                    // The key is the lowercased name without spaces, so "New York" becomes
                    // "newyork".
                    String value = name.toLowerCase().replace(" ", "");
                    // Ticked only when the stored value is the base prefix followed by this key,
                    // the same form a tap stores.
                    locations.add(new LottoSelectModel(name, value, stored.equals(Constant.locatio_base_url + value)));
                }
                setListAdapter(new Adapter_Locale_Choose(Activity_Select_Location.this, R.layout.row_select_location, locations));
            }
        });
    }
}
