/*
 * Checks that MoreCatSoundActivity lists 22 cat sounds, plays the tapped one and clears its
 * speaking flag when playback ends. ShadowMediaPlayer gets a 500 ms media info for the cat_4 raw
 * resource and a create listener that collects every player's shadow. The test can then see
 * exactly which players were made, with which source and in what state.
 */
package com.taldatra.cattrans.ui.cat;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.cattrans.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoreCatSoundActivityTest {

    @Test
    public void listsEveryCatSoundAndPlaysTheTappedOne() {
        // This android.resource URI must equal the data source the tapped item's player receives,
        // so the media info applies and the data source assertion compares equal.
        DataSource cat4 = DataSource.toDataSource("android.resource://com.taldatra.cattrans/" + R.raw.cat_4);
        // 500 ms long with no prepare delay, so idling 600 ms later runs past the end and
        // completion fires.
        ShadowMediaPlayer.addMediaInfo(cat4, new ShadowMediaPlayer.MediaInfo(500, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        MoreCatSoundActivity activity = Robolectric.buildActivity(MoreCatSoundActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(22, list.getAdapter().getItemCount());
        // Position 3 holds cat_4, titled 我不管; tapping it should create one STARTED player and set
        // isSpeak on the shared CatConstants.mDataCat entry.
        RecyclerView.ViewHolder item = list.findViewHolderForAdapterPosition(3);
        assertEquals("我不管", ((TextView) item.itemView.findViewById(R.id.tv_name)).getText().toString());

        Ui.click(item.itemView);
        assertEquals(1, players.size());
        assertEquals(cat4, players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        assertTrue(CatConstants.mDataCat.get(3).isSpeak());

        // Once the sound ends no item stays speaking (the entries are shared with Home).
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(CatConstants.mDataCat.get(3).isSpeak());

        Ui.click(activity.findViewById(R.id.img_back));
        assertTrue(activity.isFinishing());
    }
}
