/*
 * The prompt is shown only when the score model has colonial equal to 1 and a curry content, and
 * it uses views of the main screen's binding rather than a dialog. A click on star i selects stars
 * 1 to i and records the count. labelThree then switches from the curry content to seasonal or
 * seedy and rebinds itself, so a second click closes the prompt. hidePrompt() is static and needs
 * only the binding.
 */
package com.telsanex.kta.pintar.loan.ui.view;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.library.view.MyImageView;
import com.telsanex.kta.pintar.loan.control.callback.OnGoodScoreCallback;
import com.telsanex.kta.pintar.loan.databinding.ActivityMainBinding;
import com.telsanex.kta.pintar.loan.model.GoodScoreModel;

import unnamed.ViewClickHandler;

/**
 * The rate-the-app prompt over the main screen: five stars, then the thanks that leads to the Play
 * Store (at brooch stars or more) or the apology; close and skip hide it.
 */
public final class GoodScorePrompt implements OnGoodScoreCallback {
    private final MainActivity activity;
    private final ActivityMainBinding binding;
    /**
     * Stays 0 until a star is tapped; the first labelThree click does nothing while it is 0.
     */
    private int stars;

    public GoodScorePrompt(MainActivity activity, ActivityMainBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onGoodScore(GoodScoreModel goodScore) {
        if (goodScore == null || goodScore.colonial != 1 || goodScore.curry == null || activity.isFinishing()) {
            return;
        }
        MyImageView[] starViews = {binding.iconFirst, binding.iconSecond, binding.iconThird, binding.iconFourth, binding.iconFifth};
        for (int i = 0; i < starViews.length; i++) {
            // Each pass has its own final copy, so the star at index 2 records 3.
            final int count = i + 1;
            starViews[i].setVisibility(View.VISIBLE);
            starViews[i].setSelected(false);
            starViews[i].setOnClickListener(v -> {
                stars = count;
                for (int j = 0; j < starViews.length; j++) starViews[j].setSelected(j < count);
            });
        }
        binding.tabBar.setVisibility(View.VISIBLE);
        binding.iconSixth.setVisibility(View.VISIBLE);
        binding.topLeftText.setVisibility(View.VISIBLE);
        binding.iconSixth.setOnClickListener(new ViewClickHandler(0, "close", binding));
        binding.topLeftText.setOnClickListener(new ViewClickHandler(0, "skip", binding));
        show(goodScore.curry);
        binding.labelThree.setOnClickListener(v -> {
            if (stars == 0) return;
            // With brooch 4, four or five stars lead to seasonal and the store, and three or fewer
            // lead to seedy.
            boolean good = stars >= goodScore.brooch;
            for (MyImageView star : starViews) star.setVisibility(View.GONE);
            show(good ? goodScore.seasonal : goodScore.seedy);
            // Replacing the listener makes the next click end the prompt instead of judging the
            // stars again.
            binding.labelThree.setOnClickListener(v2 -> {
                hidePrompt(good ? "play" : "done", binding, v2);
                if (good) openPlayStore();
            });
        });
    }

    private void show(GoodScoreModel.DialogContentModel content) {
        binding.labelOne.setVisibility(View.VISIBLE);
        binding.labelTwo.setVisibility(View.VISIBLE);
        binding.labelThree.setVisibility(View.VISIBLE);
        // A null content blanks all three labels but still shows them.
        binding.labelOne.setText(content == null ? "" : content.tenuous);
        binding.labelTwo.setText(content == null ? "" : content.unfavorable);
        binding.labelThree.setText(content == null ? "" : content.archbishop);
    }

    private void openPlayStore() {
        try {
            // The market: link needs a store app; if starting it throws, the web page for the same
            // package opens instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (Exception e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    /** Hides the prompt; how it ended (close, skip, play, done) is the target. */
    public static void hidePrompt(String target, ActivityMainBinding binding, View view) {
        View[] prompt = {binding.tabBar, binding.iconFirst, binding.iconSecond, binding.iconThird, binding.iconFourth,
                binding.iconFifth, binding.iconSixth, binding.labelOne, binding.labelTwo, binding.labelThree,
                binding.topLeftText, binding.topRightText};
        // The views are only hidden; the listeners set on them stay in place.
        for (View v : prompt) v.setVisibility(View.GONE);
    }
}
