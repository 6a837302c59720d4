/*
 * Covers HomeNameListActivity for several name sources, chosen by the special-type and identify
 * extras, and the AdvertisementWebViewActivity detail page it opens. Backend runs with a stored
 * boy surnamed 张. open builds the intent Home's product tap sends, list waits until the adapter
 * reaches an exact size, and row scrolls to a position and waits for its holder before a test
 * reads it or clicks it. The collected state is read from the icon's source drawable. Collecting
 * is checked against the server across two lists, and against CollectionNameStore across a pull to
 * refresh. Some tests set the server's answer through TestSupport.serverAnswers to feed an empty
 * or unusual list.
 */
package com.pelrorio.namechild.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrorio.namechild.Backend;
import com.pelrorio.namechild.R;
import com.pelrorio.namechild.TestSupport;
import com.pelrorio.namechild.model.NameInfoModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.pelrorio.namechild.AppTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.db.CollectionNameStore;
import app.db.NameInfoStore;

@RunWith(AppTestRunner.class)
public class NameListTest {
    @Before
    public void setUp() throws Exception {
        Backend.start();
        // Shares are read by index, so clearing them makes index 0 this test's first share.
        ShareAction.shared.clear();
        NameInfoModel baby = new NameInfoModel();
        baby.setSex("boy");
        baby.setLastName("张");
        baby.setFirstNameLength(2);
        baby.setBirthday("2024-05-01 08:30");
        NameInfoStore.save(TestSupport.context(), true, baby);
    }

    /** Opens the list the way Home's product tap does. */
    private static HomeNameListActivity open(String special, String identify) {
        // Type id 5 plus the surname, name length and birthday that Home passes; special and
        // identify pick which list the screen loads.
        Intent intent = new Intent(TestSupport.context(), HomeNameListActivity.class).putExtra("INTENT_ENTRY_TITLE", "取名")
                .putExtra("INTENT_TYPE_ID", 5).putExtra("INTENT_SPECIAL_NAME_TYPE", special).putExtra("INTENT_AI_NAME_IDENTIFY", identify)
                .putExtra("INTENT_FIRST_NAME", "张").putExtra("INTENT_NAME_LEN", 2).putExtra("INTENT_BIRTHDAY", "2024-05-01 08:30");
        return Robolectric.buildActivity(HomeNameListActivity.class, intent).setup().get();
    }

    private static RecyclerView list(HomeNameListActivity activity, int size) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.empty_recycler_view);
        // Waits for an exact count, so the same helper waits for a first page (10), a second page
        // (20) or an emptied list (0).
        Backend.await(() -> list.getAdapter().getItemCount() == size);
        return list;
    }

    /** The row's view of the id (the row itself for 0), once the row is laid out. */
    private static View row(RecyclerView list, int position, int id) throws InterruptedException {
        // findViewHolderForAdapterPosition gives null until the row is laid out, so the helper
        // scrolls first and then waits for the holder.
        list.scrollToPosition(position);
        Backend.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? row : row.findViewById(id);
    }

    private static String text(RecyclerView list, int position, int id) throws InterruptedException {
        return ((TextView) row(list, position, id)).getText().toString();
    }

    private static boolean collected(RecyclerView list, int id) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        // Looks only at row 0 and gives false when that row is not laid out; the icon counts as
        // collected when its drawable was created from icon_collected_selected.
        return holder != null && shadowOf(((ImageView) holder.itemView.findViewById(id)).getDrawable()).getCreatedFromResId() == R.drawable.icon_collected_selected;
    }

    /** Pulls the list to refresh and waits until the refresh has had its reply. */
    private static void refresh(HomeNameListActivity activity) throws InterruptedException {
        SmartRefreshLayout layout = activity.findViewById(R.id.refreshLayout);
        // autoRefresh starts a refresh as a pull would, and the layout reports refreshing until
        // the reply has been handled.
        layout.autoRefresh();
        Backend.await(() -> !layout.isRefreshing());
    }

    private static Intent next(HomeNameListActivity activity) {
        // Consumes this activity's next started intent, or gives null if it started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tangPoemListLoadsPagesWithPoemLinesAndOpensDetails() throws Exception {
        HomeNameListActivity activity = open("ai", "with_one_tang_poem");
        // The first page has 10 names. The description starts with a full-width comma, as a line
        // cut from a poem does, and the origin is a title in 《》.
        RecyclerView list = list(activity, 10);
        assertEquals("张浩宇", text(list, 0, R.id.tv_simplify));
        assertTrue(text(list, 0, R.id.tv_desc).startsWith("，"));
        assertTrue(text(list, 0, R.id.tv_origin).matches("《.+》"));

        // Scrolling far past the end loads the next page, so the count reaches 20.
        list.scrollBy(0, 100000);
        list(activity, 20);
        // Twenty distinct names show that the second page is not a repeat of the first.
        Set<String> names = new HashSet<>();
        for (int i = 0; i < 20; i++) {
            names.add(text(list, i, R.id.tv_simplify));
        }
        assertEquals(20, names.size());

        row(list, 0, R.id.tv_detail).performClick();
        Intent detail = next(activity);
        assertEquals(AdvertisementWebViewActivity.class.getName(), detail.getComponent().getClassName());
        Uri uri = Uri.parse(detail.getStringExtra("INTENT_WEBVIEW_URL"));
        assertEquals("/web/name/detail/poem", uri.getPath());
        String params = TestSupport.urlParams(uri.toString());
        // The detail link's parameters split the name: 张浩宇 is sent as last_name 张 and first_name
        // 浩宇.
        assertTrue(params, params.contains("\"last_name\":\"张\"") && params.contains("\"first_name\":\"浩宇\""));
        assertEquals("张浩宇", detail.getStringExtra("INTENT_KEY_NAME"));
        row(list, 0, R.id.tv_analysis).performClick();
        assertTrue(next(activity).getStringExtra("INTENT_WEBVIEW_URL").contains("/web/name/data_analysis?"));
    }

    @Test
    public void collectIconTogglesOnTheServerAndShowsTheCollectedState() throws Exception {
        // Collecting on this list goes through the server, which needs a logged-in user.
        Backend.logIn();
        HomeNameListActivity activity = open("ai", "wuge");
        RecyclerView list = list(activity, 10);
        row(list, 0, R.id.iv_collect).performClick();
        Backend.await(() -> collected(list, R.id.iv_collect));

        // A second list with another source shows the name just collected as collected. Its
        // description lists four 格 lines, each ending in a newline, then 总格.
        RecyclerView other = list(open("ai", "with_five_ability"), 10);
        assertTrue(text(other, 0, R.id.tv_desc).matches("(【.格:\\d+】\n){4}【总格:\\d+】"));
        assertTrue(collected(other, R.id.iv_collect));
        row(other, 0, R.id.iv_collect).performClick();
        Backend.await(() -> !collected(other, R.id.iv_collect));
    }

    @Test
    public void englishListCollectsLocallyAndPlaysThePronunciation() throws Exception {
        // Every media source reports a 1000 ms length, and the create listener keeps the shadow of
        // the player the screen makes.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player[0] = shadow);
        HomeNameListActivity activity = open("english", "english");
        RecyclerView list = list(activity, 4);
        assertEquals("James", text(list, 0, R.id.tv_entry_name));
        assertEquals("[dʒeɪmz]", text(list, 0, R.id.tv_phonetic));

        row(list, 0, R.id.iv_collection).performClick();
        // English names are collected in CollectionNameStore, so the store has the name right
        // after the tap.
        assertTrue(CollectionNameStore.exists(activity, "James"));
        // a pull to refresh finds the name collected again; taking it out still shows it uncollected
        refresh(activity);
        Backend.await(() -> collected(list, R.id.iv_collection));
        row(list, 0, R.id.iv_collection).performClick();
        assertFalse(CollectionNameStore.exists(activity, "James"));
        Backend.await(() -> !collected(list, R.id.iv_collection));

        // the pronunciation is prepared off the main thread, then plays
        row(list, 0, R.id.ll_speaker).performClick();
        // The pronunciation is read from the server's /audio path under the name. It is still
        // preparing right after the tap and only starts later.
        assertEquals(DataSource.toDataSource(Backend.server.start() + "/audio/James.mp3"), player[0].getDataSource());
        assertEquals(ShadowMediaPlayer.State.PREPARING, player[0].getState());
        Backend.await(() -> player[0].getState() == ShadowMediaPlayer.State.STARTED);

        // a refresh that brings no names empties the list
        TestSupport.serverAnswers(200, TestSupport.reply(TestSupport.encrypted("null")));
        refresh(activity);
        list(activity, 0);
    }

    @Test
    public void nickNameListLoadsFromTheServerAndCollectsLocally() throws Exception {
        HomeNameListActivity activity = open("child", "child");
        RecyclerView list = list(activity, 5);
        assertEquals("乐乐", text(list, 0, R.id.tv_entry_name));
        row(list, 0, R.id.iv_collection).performClick();
        assertTrue(CollectionNameStore.exists(TestSupport.context(), "乐乐"));

        // a pull to refresh finds the name collected again; taking it out still shows it uncollected
        refresh(activity);
        Backend.await(() -> collected(list, R.id.iv_collection));
        row(list, 0, R.id.iv_collection).performClick();
        assertFalse(CollectionNameStore.exists(TestSupport.context(), "乐乐"));
        Backend.await(() -> !collected(list, R.id.iv_collection));

        TestSupport.serverAnswers(200, TestSupport.reply(TestSupport.encrypted("null")));
        refresh(activity);
        list(activity, 0);
    }

    @Test
    public void nameWithoutAbilitiesShowsAnEmptyAbilityLine() throws Exception {
        // A name whose five-ability lists are all empty shows an empty description line.
        TestSupport.serverAnswers(200, TestSupport.reply(TestSupport.encrypted("{\"name_list\":[{\"name\":\"张三\",\"pinyin\":[\"zhāng\",\"sān\"],"
                + "\"stroke\":[7,3],\"extra\":{\"five_ability\":{\"five_ability_name\":[],\"five_ability_stroke\":[],\"three_ability_name\":[]}}}]}")));
        assertEquals("", text(list(open("ai", "with_five_ability"), 1), 0, R.id.tv_desc));
    }

    private static AdvertisementWebViewActivity detail() throws Exception {
        // The with_birthday list opens the detail page when a row itself is tapped; the wait ends
        // once the web view has loaded the intent's URL.
        HomeNameListActivity activity = open("ai", "with_birthday");
        row(list(activity, 10), 0, 0).performClick();
        Intent intent = next(activity);
        AdvertisementWebViewActivity detail = Robolectric.buildActivity(AdvertisementWebViewActivity.class, intent).setup().get();
        WebView web = detail.findViewById(R.id.web_view);
        Backend.await(() -> intent.getStringExtra("INTENT_WEBVIEW_URL").equals(shadowOf(web).getLastLoadedUrl()));
        return detail;
    }

    /** The web view's request for its page. */
    private static WebResourceRequest mainPage(String url) {
        // A main-frame GET request with no headers, so the web client treats an error on it as a
        // failure of the page itself.
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Map.of();
            }
        };
    }

    @Test
    public void detailPageLoadsItsUrlAndOpensTheHugeDataPage() throws Exception {
        String token = Backend.logIn().getToken();
        AdvertisementWebViewActivity detail = detail();
        WebView page = detail.findViewById(R.id.web_view);
        String url = page.getUrl();
        // The token does not appear as plain text in the URL, yet the parameters read by
        // TestSupport.urlParams contain it, along with the 2024-05-01 date.
        assertTrue(url, url.contains("/web/name/detail/birthday?") && !url.contains(token));
        String params = TestSupport.urlParams(url);
        assertTrue(params, params.contains("\"date\":\"2024-05-01") && params.contains(token));

        // a failed load keeps the empty view, though the page still reports it finished
        shadowOf(page).getWebViewClient().onPageStarted(page, url, null);
        shadowOf(page).getWebViewClient().onReceivedHttpError(page, mainPage(url), new WebResourceResponse("text/html", "utf-8", 404, "Not Found", null, null));
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.vg_empty).getVisibility());
        assertEquals(View.GONE, page.getVisibility());

        detail.findViewById(R.id.iv_right2).performClick();
        Intent huge = shadowOf(detail).getNextStartedActivity();
        // The data icon opens the data_analysis page and carries the name over as well.
        assertTrue(huge.getStringExtra("INTENT_WEBVIEW_URL").contains("/web/name/data_analysis?"));
        assertEquals("张浩宇", huge.getStringExtra("INTENT_KEY_NAME"));
    }

    @Test
    public void shareBoardAndInPageLinkShareThroughUmeng() throws Exception {
        AdvertisementWebViewActivity detail = detail();
        detail.findViewById(R.id.iv_right).performClick();
        shadowOf(detail.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_share_wechat).performClick();
        // The WeChat share reports success with a toast; its UMWeb is the page URL with
        // &download=true and the name as its description.
        Backend.await(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        UMWeb web = (UMWeb) ShareAction.shared.get(0).media.get(0);
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.shared.get(0).platform);
        assertTrue(web.url.endsWith("&download=true") && web.url.contains("/web/name/detail/birthday?"));
        assertEquals("张浩宇", web.description);

        WebView page = detail.findViewById(R.id.web_view);
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "name://share?platform=qzone&description=同名分析"));
        assertEquals(SHARE_MEDIA.QZONE, ShareAction.shared.get(1).platform);
        web = (UMWeb) ShareAction.shared.get(1).media.get(0);
        assertEquals("同名分析", web.title);
        assertTrue(web.url.contains("/web/name/data_analysis?"));

        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "name://share?description=同名分析"));
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.shared.get(2).platform);
    }
}
