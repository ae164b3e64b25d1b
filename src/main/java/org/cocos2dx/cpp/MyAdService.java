/*
 * Runs Google Mobile Ads banner, interstitial and rewarded ads for one activity, placing the
 * banner inside the RelativeLayout passed in. The constructor reads the ad unit ids from string
 * resources, starts the SDK, then adds the banner and starts loading one interstitial and one
 * rewarded ad. The loaded full-screen ads reach the fields only through asynchronous load
 * callbacks, and each is loaded again after it is dismissed. The show methods post their work to
 * the UI thread and start a new load when nothing is ready. An earned reward is reported to native
 * code as a "rewardedCallBack" message carrying reward 1.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.classicludogame.online.talent.supremestar.ludogame.R;
import com.easyndk.AndroidNDKHelper;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class MyAdService {
    private AdView adView;
    private RelativeLayout layout;
    private InterstitialAd interstitialAdObj;
    private Activity activityObj ;
    private RewardedAd mRewardedAd;
    /**
     * Set true when a rewarded ad loads and cleared when a reward is earned or the ad is dismissed.
     */
    boolean isLoadedReward = false;
    /**
     * Filled from string resources in the constructor before any load runs, so every load method
     * depends on the constructor having finished these assignments.
     */
    private String banner_id;
    private String interstitial_id;
    private String rewardVideo_id;
    private String app_test_device1;

    /**
     * Needs activityObj, layout and banner_id already set. The banner spans the layout width at
     * its bottom edge, and bringToFront keeps it drawn above sibling views added earlier.
     */
    public void loadBanner() {
        adView = new AdView(activityObj);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(banner_id);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        layout.addView(adView, lp);
        adView.loadAd(this.getRequest());
        adView.bringToFront();
    }

    /**
     * The visibility change is posted to the UI thread so that this can be called from other
     * threads. INVISIBLE hides the banner but keeps its space in the layout.
     */
    public void showhidebanner(final boolean isShow) {
        activityObj.runOnUiThread(new Runnable() {
            public void run() {
                if (isShow) {
                    adView.setVisibility(View.VISIBLE);
                } else {
                    adView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Returns before the ad arrives; interstitialAdObj stays null until onAdLoaded runs, so a show
     * attempted in between falls back to starting another load.
     */
    public void createInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(activityObj,interstitial_id, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        interstitialAdObj = interstitialAd;

                        System.out.println("Ads Showded 1 ");

                        if (interstitialAdObj != null) {
                            // After a dismissal the field is cleared and the next interstitial is
                            // requested at once. A failed show or a failed load only clears the
                            // field, and the next load then waits for a later showInterstitial
                            // call.
                            interstitialAdObj.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    interstitialAdObj = null;
                                    System.out.println("Ads dismissed");
                                    createInterstitial();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    interstitialAdObj = null;
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                }
                            });
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        interstitialAdObj = null;
                    }
                });
    }

    /**
     * The fields are assigned before loadBanner because it reads activityObj, layout and
     * banner_id. The initialization listener is empty, so the loads below start without waiting
     * for the SDK to report completion.
     */
    public MyAdService(Activity activity, final RelativeLayout layout) {
        this.activityObj = activity;
        this.layout = layout;

        System.out.println("Ads Initailize");

        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }
        });

        this.banner_id = activity.getString(R.string.banner_id);
        this.interstitial_id = activity.getString(R.string.interstitial_id);
        this.rewardVideo_id = activity.getString(R.string.reward_id);

        this.loadBanner();
        this.createInterstitial();
        // The rewarded ad object is stored by the load callback once it arrives, since the value
        // returned here is whatever the field held when the load began.
        mRewardedAd = createRewardVideo();
    }

    public AdRequest getRequest() {
        return new AdRequest.Builder().build();
    }


    /**
     * When an interstitial is ready, a full-screen dialog showing the R.mipmap.ad background stays
     * up for 2000 ms before the ad is shown over it. When none is ready, nothing is shown and a
     * load starts so a later call can succeed.
     */
    public void showInterstitial() {
     activityObj.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (interstitialAdObj != null) {
                    RelativeLayout aLayout = new RelativeLayout(activityObj);
                    aLayout.setBackgroundResource(R.mipmap.ad);
                    aLayout.setVerticalGravity(13);

                    AlertDialog.Builder builder = new AlertDialog.Builder(activityObj, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    builder.setView(aLayout);
                    final AlertDialog dlg = builder.create();
                    dlg.show();

                    // The no-argument Handler binds to the looper of the current thread, which is
                    // the UI thread here because this code runs inside runOnUiThread.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            // If the dialog was closed during the 2000 ms delay, for example by
                            // the back key, the interstitial is not shown and stays loaded for the
                            // next call.
                            if (dlg != null && dlg.isShowing()) {
                                if (interstitialAdObj != null) {
                                    interstitialAdObj.show(activityObj);
                                }

                                dlg.dismiss();
                            }

                        }
                    }, 2000L);
                } else {
                    createInterstitial();
                }

            }
        });
    }


    /**
     * Sets isLoadedReward when an ad arrives. On dismissal it clears both the ad and the flag,
     * then requests the next rewarded ad, so at most one is held at a time.
     */
    private RewardedAd createRewardVideo() {
        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(activityObj, rewardVideo_id,adRequest,
                new RewardedAdLoadCallback() {
                      @Override
                      public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                          mRewardedAd = null;
                      }

                      @Override
                      public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                          mRewardedAd = rewardedAd;

                          isLoadedReward = true;

                          mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                              @Override
                              public void onAdShowedFullScreenContent() {
                              }

                              @Override

                              public void onAdDismissedFullScreenContent() {
                                  mRewardedAd = null;
                                  isLoadedReward = false;
                                  mRewardedAd = createRewardVideo();
                              }

                              @Override
                              public void onAdFailedToShowFullScreenContent(AdError adError) {
                              }
                          });
                      }
                });

        return mRewardedAd;
    }

    /**
     * Reads the flag rather than checking mRewardedAd, so it turns false as soon as a reward is
     * earned, even while the ad object stays set until dismissal.
     */
    public boolean isRewardVideoLoaded() {
      return isLoadedReward;
    }

    /**
     * With no ad loaded this shows nothing and only starts a load; the caller has to check
     * isRewardVideoLoaded or try again later.
     */
    public void showRewardVideo() {
        activityObj.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRewardedAd != null) {
                    mRewardedAd.show(activityObj,
                            new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                    isLoadedReward = false;

                                    // The message sent to native code is the JSON object
                                    // {"reward":1} under the name "rewardedCallBack", delivered
                                    // from the reward listener and not on dismissal.
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put("reward",1);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    AndroidNDKHelper.SendMessageWithParameters("rewardedCallBack",jsonObject);
                                }
                            });
                } else {
                    mRewardedAd = createRewardVideo();
                }

            }
        });
    }


}
