/*
 * Reports a one-time install event and a referrer-source event for the device, each marked done by
 * a completion flag in PrefManager. Each public method returns at once if its flag is set.
 * Otherwise it stores the event date on the first call, so later retries resend the same
 * timestamp, and then sends the event. The install event goes only through a hidden,
 * JavaScript-enabled WebView that loads a tracker URL carrying the device id, package name,
 * encoded referrer and date; its flag is set when that page finishes without a load error. The
 * source event sends a RemoteRepository request, whose success sets its flag, and also the same
 * WebView load.
 */
package app.ahelp;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Class that use to install and google source tracker
 */
class TrackEvent {
    /**
     * Loads the tracking URL in an off-screen WebView and sends nothing when deviceUuid is null or
     * empty. Only the referrer is URL-encoded; the other query values are appended as given.
     */
    private static void sendTrackEvent(final TrackType trackType, final PrefManager mPrefManager,
                                       Context context, String deviceUuid, String installDate) {
        if (TextUtils.isEmpty(deviceUuid)) return;

        // temp webView
        try {
            // Built on the application context rather than the passed context, so the WebView
            // keeps no reference to a caller's Activity.
            WebView webView = new WebView(context.getApplicationContext());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.setVisibility(View.GONE);

            webView.setWebViewClient(new WebViewClient() {
                // Set by either onReceivedError overload and read in onPageFinished, which still
                // runs after a failed load; without it, a failed install request would be marked
                // complete.
                boolean errorLoad = false;

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    if (errorLoad) {
                        return;
                    }

                    // Only the install event completes here; the source event's flag is set by the
                    // RemoteRepository callback instead.
                    if (trackType == TrackType.INSTALL) {
                        mPrefManager.setInstallEventComplete();
                    }
                }

                // The request-based overload exists from API 23; the int-code overload below
                // covers older versions, so load errors set the flag on every level.
                @TargetApi(Build.VERSION_CODES.M)
                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    errorLoad = true;
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    errorLoad = true;
                }
            });

            webView.loadUrl("https://cdn1.ahelp.app/trackers/?" +
                    "device_uuid=" + deviceUuid +
                    "&package_name=" + context.getPackageName() +
                    "&referrer=" + Uri.encode(mPrefManager.getGoogleReferrer()) +
                    "&install_time=" + installDate);
        } catch (Exception e) {
            // Any failure while building or loading the WebView is printed and dropped, and the
            // completion flag stays unset, so the next call tries again.
            e.printStackTrace();
        }
    }

    /**
     * For example, the first call stores date D; if the load then fails, the flag stays unset and
     * the next call sends D again as install_time.
     */
    public static void sendInstallEvent(final PrefManager mPrefManager, Context context, String deviceUuid) {
        if (mPrefManager.isInstallEventComplete()) return;

        if (TextUtils.isEmpty(mPrefManager.getInstallEventDate())) {
            mPrefManager.storeInstallEventDate(AHelpUtils.getIsoDate());
        }

        sendTrackEvent(TrackType.INSTALL, mPrefManager, context, deviceUuid, mPrefManager.getInstallEventDate());
    }

    public static void sendGoogleSourceEvent(final PrefManager mPrefManager, Context context, String deviceUuid) {
        if (mPrefManager.isGoogleSourceEventComplete()) return;

        if (TextUtils.isEmpty(mPrefManager.getGoogleSourceEventDate())) {
            mPrefManager.storeGoogleSourceEventDate(AHelpUtils.getIsoDate());
        }

        // Success sets the flag whatever Boolean comes back; failure does nothing, so both this
        // request and the WebView load below repeat on each call until the flag is set.
        RemoteRepository.sendInstallEvent(deviceUuid,
                mPrefManager.getGoogleReferrer(),
                mPrefManager.getGoogleSourceEventDate(),
                context.getPackageName(),
                new RemoteRepository.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        mPrefManager.setGoogleSourceEventComplete();
                    }

                    @Override
                    public void onFailure(RemoteRepository.ResultStatus status) {
                    }
                });

        sendTrackEvent(TrackType.GOOGLE_SOURCE, mPrefManager, context, deviceUuid,
                mPrefManager.getGoogleSourceEventDate());
    }

    /**
     * Tells sendTrackEvent whether a finished page load should mark the install event complete.
     */
    private enum TrackType {
        INSTALL,
        GOOGLE_SOURCE,
    }
}
