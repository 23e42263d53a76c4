/*
 * Fetches a game's past draws, limited by the draws_amount extra, and counts how often each number
 * appears. It shows one text row per number in a plain ArrayAdapter. Counting and sorting run in
 * the request callback, and a failure shows a toast and leaves the list empty. Back reopens
 * MainActivity only when the caller passed from=main.
 */
package com.fenlaren.lotto.activity;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.fenlaren.lotto.Helper.Connections_Links;
import com.fenlaren.lotto.Helper.OnRequestComplete;
import com.fenlaren.lotto.R;
import com.fenlaren.lotto.models.LottoResultsPastModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;

/**
 * How often each number came up in a game's last draws, most frequent first.
 */
public class Activity_Stats_Lotto extends ListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String url = getString(R.string.feed_url) + "past?game_id=" + getIntent().getStringExtra("game_id")
                + "&draws_amount=" + getIntent().getStringExtra("draws_amount");
        Connections_Links.SendHttpPostRequest(this, url, new OnRequestComplete() {
            @Override
            public void onRequestComplete(Exception e, String result) {
                if (e != null) {
                    Toast.makeText(Activity_Stats_Lotto.this, "Could not load the stats", Toast.LENGTH_LONG).show();
                    return;
                }
                ArrayList<LottoResultsPastModel> draws = new Gson().fromJson(result, new TypeToken<ArrayList<LottoResultsPastModel>>() {
                }.getType());
                // LinkedHashMap keeps first-seen order and Collections.sort is stable, so numbers
                // with equal counts stay in the order they first appeared in the response.
                final LinkedHashMap<String, Integer> counts = new LinkedHashMap<>();
                for (LottoResultsPastModel draw : draws) {
                    // Each draw is one hyphen-separated string and the pieces are counted as text.
                    // For example, draws "4-8-14" and "8-20" give 8 twice and 4, 14 and 20 once
                    // each, so 8 heads the list.
                    for (String number : draw.getLotteryNumber().split("-")) {
                        counts.put(number, counts.containsKey(number) ? counts.get(number) + 1 : 1);
                    }
                }
                ArrayList<String> numbers = new ArrayList<>(counts.keySet());
                Collections.sort(numbers, new Comparator<String>() {
                    @Override
                    public int compare(String a, String b) {
                        // Sorts descending by count; plain subtraction suffices because a count
                        // never exceeds the number of draws.
                        return counts.get(b) - counts.get(a);
                    }
                });
                ArrayList<String> rows = new ArrayList<>();
                for (String number : numbers) {
                    // The denominator is the number of draws returned, not the amount requested,
                    // as in "7: 9 of 15 draws".
                    rows.add(number + ": " + counts.get(number) + " of " + draws.size() + " draws");
                }
                setListAdapter(new ArrayAdapter<>(Activity_Stats_Lotto.this, android.R.layout.simple_list_item_1, rows));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The constant goes first so that a missing extra compares false instead of throwing.
        if ("main".equals(getIntent().getStringExtra("from"))) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}
