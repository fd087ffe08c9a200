package pdf.reader.editor.pdfviewer.pdfreader.manager.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;

import appdriver.Host;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.language.LanguageActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.main.MainActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

@RunWith(RobolectricTestRunner.class)
public class AdPlacementsTest {

    @org.junit.Rule public Host.Storage folder = new Host.Storage();

    /** A new process: the ad flags other tests of this JVM left behind start over. */
    @Before
    public void newProcess() {
        app.ads3.AdManager.isFullScreenAdShowing = false;
        AppOpenManager.isShowingAd = false;
        app.common.AppFlags.appOpenAdAllowed = true;
    }

    @After
    public void consentBack() {
        y5.ConsentRequestRunner.consentRequired = false;
    }

    @Test
    public void theLanguageScreenShowsTheNativeAdTheSplashPreloaded() {
        Host.launch();
        Host.settle(8000);
        assertTrue(String.valueOf(Host.current()), Host.current() instanceof LanguageActivity);
        assertTrue(Host.find("nativeAdFrame").getHeight() > 0);
        Host.find("nativeAdView");
    }

    @Test
    public void leavingTheAppAndComingBackShowsTheAppOpenAd() {
        Host.toMainScreen();
        assertFalse(Host.shows("Continue to app"));

        Host.home();
        Host.resume();
        Host.tap(Host.find("Continue to app"));
        Host.settle();
        assertFalse(Host.shows("Continue to app"));
        assertTrue(String.valueOf(Host.current()), Host.current() instanceof MainActivity);
    }

    @Test
    public void aTapOnAFileShowsTheInterstitialThenTheViewerAndTheListComesBackWithoutAnAd() throws Exception {
        Host.pdf("tap.pdf", 612);
        Host.toMainScreen();
        Host.tap(Host.await("tap.pdf"));
        Host.settle(3000);
        assertTrue(ShadowLog.getLogsForTag("AppUtils").stream().anyMatch(l -> l.msg.equals("home_file_open_inter_ad_showed_full")));
        assertTrue(String.valueOf(Host.current()), Host.current() instanceof ViewerActivity);

        Host.await("1/1");
        Host.tap(Host.find("btnBack"));
        Host.settle();
        assertTrue(String.valueOf(Host.current()), Host.current() instanceof MainActivity);
        Host.home();
        Host.resume();
        assertFalse(Host.shows("Continue to app"));
        assertTrue(String.valueOf(Host.current()), Host.current() instanceof MainActivity);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void withNoAdInTheListSixFilesTakeSixRows() throws Exception {
        for (String name : new String[] {"1.pdf", "2.pdf", "3.pdf", "4.pdf", "5.pdf", "6.pdf"}) Host.pdf(name, 612);
        Host.toMainScreen();
        Host.await("1.pdf");
        assertEquals(6, ((ViewGroup) Host.find("recyclerView")).getChildCount());
    }

    @Test
    public void theViewerShowsItsBanner() throws Exception {
        File file = Host.pdf("banner.pdf", 612);
        Host.toMainScreen();
        Host.open(file);
        Host.settle(3000);
        assertTrue(String.valueOf(Host.current()), Host.current() instanceof ViewerActivity);
        ViewGroup adLayout = (ViewGroup) Host.find("adLayout");
        assertEquals(1, adLayout.getChildCount());
        assertTrue(adLayout.getHeight() > 0);
    }

    @Test
    public void withConsentNotGivenNoneOfTheAdsLoad() throws Exception {
        y5.ConsentRequestRunner.consentRequired = true;
        File file = Host.pdf("no-consent.pdf", 612);
        Host.launch();
        Host.settle(8000);
        assertTrue(String.valueOf(Host.current()), Host.current() instanceof LanguageActivity);
        assertEquals(0, ((ViewGroup) Host.find("nativeAdFrame")).getChildCount());

        Host.tap(Host.find("btnDone"));
        Host.settle(3000);
        Host.home();
        Host.resume();
        assertFalse(Host.shows("Continue to app"));

        Host.open(file);
        Host.settle(3000);
        assertTrue(String.valueOf(Host.current()), Host.current() instanceof ViewerActivity);
        assertEquals(0, ((ViewGroup) Host.find("adLayout")).getChildCount());
    }

}
