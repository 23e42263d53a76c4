/*
 * Fetches the past draws of the game named by the intent's game_id extra and lists them through
 * Adapter_Past_Lotto. The request callback either shows a toast on failure or parses the body as a
 * JSON array of LottoResultsPastModel and sets the adapter, so the list stays empty until the
 * answer arrives. Back starts MainActivity again before finishing.
 */
package com.fenlaren.lotto.activity;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.fenlaren.lotto.Adapters.Adapter_Past_Lotto;
import com.fenlaren.lotto.Helper.Connections_Links;
import com.fenlaren.lotto.Helper.OnRequestComplete;
import com.fenlaren.lotto.R;
import com.fenlaren.lotto.models.LottoResultsPastModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Past draws of one game, newest first.
 */
public class Activity_Lotto_Results_Old extends ListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra is appended as given, for example feed_url followed by "past?game_id=NY5".
        String url = getString(R.string.feed_url) + "past?game_id=" + getIntent().getStringExtra("game_id");
        Connections_Links.SendHttpPostRequest(this, url, new OnRequestComplete() {
            @Override
            public void onRequestComplete(Exception e, String result) {
                if (e != null) {
                    Toast.makeText(Activity_Lotto_Results_Old.this, "Could not load the past results", Toast.LENGTH_LONG).show();
                    // No adapter is set on failure, so the screen stays empty.
                    return;
                }
                ArrayList<LottoResultsPastModel> draws = new Gson().fromJson(result, new TypeToken<ArrayList<LottoResultsPastModel>>() {
                }.getType());
                setListAdapter(new Adapter_Past_Lotto(Activity_Lotto_Results_Old.this, R.layout.row_past_lotto, draws));
            }
        });
    }

    /**
     * MainActivity finished when this screen opened, so back starts it again.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing after the start keeps this screen out of the back stack.
        finish();
    }
}
