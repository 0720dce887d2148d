/*
 * Shows the shared cat-sound list in a two-column grid and plays one sound at a time with
 * MediaPlayer. play stops any current sound, marks the chosen entry as speaking and redraws the
 * list. stop releases the player and resets every flag. Completion and onPause both go through
 * stop, so leaving the screen silences it.
 */
package com.taldatra.cattrans.ui.cat;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.taldatra.cattrans.R;
import com.taldatra.cattrans.base.BaseActivity;
import com.taldatra.cattrans.databinding.MoreCatSoundActivityBinding;
import com.taldatra.cattrans.ui.home.SoundHomeAdapter;

/**
 * Lists every cat sound (CatConstants.mDataCat); a tap plays that sound and animates its item
 * until it ends.
 */
public class MoreCatSoundActivity extends BaseActivity {
    MoreCatSoundActivityBinding binding;

    private MediaPlayer mediaPlayer;

    @Override
    protected View getLayoutRes() {
        binding = MoreCatSoundActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void initView() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter gets the shared list itself, so a flag change on an entry shows after
        // notifyDataSetChanged.
        SoundHomeAdapter adapter = new SoundHomeAdapter(this, R.layout.sound_hone_item, CatConstants.mDataCat);
        // position indexes the same list the adapter shows, so it picks the tapped entry.
        adapter.setOnItemClickListener((adapter1, view, position) -> play(CatConstants.mDataCat.get(position)));
        binding.recyclerView.setAdapter(adapter);
    }

    private void play(SoundEntity soundEntity) {
        // Stopping first keeps one player alive at a time and clears the flag of the sound that
        // was playing.
        stop();
        soundEntity.setSpeak(true);
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        // A new player is created for each tap from the entry's raw resource id.
        mediaPlayer = MediaPlayer.create(this, soundEntity.getSound());
        mediaPlayer.setOnCompletionListener(mp -> stop());
        mediaPlayer.start();
    }

    /**
     * Releases the player and clears every speaking flag (the entries are shared with the Home
     * tab, so none may stay set).
     */
    private void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        for (SoundEntity soundEntity : CatConstants.mDataCat) {
            soundEntity.setSpeak(false);
        }
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stop();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onViewClicked() {
        binding.imgBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void setData() {

    }
}
