/*
 * Drives the find tabs and the name pages they lead to, using Robolectric and the test backend.
 * Each test hosts or starts a page, clicks a row or button, and reads the Intent that the click
 * queued to check the target screen and the URL built from the name or article. The helpers are
 * chained in order. host waits for the list to fill, row scrolls to a position and waits for its
 * view holder, next takes the queued Intent and checks its class, and open replays that Intent to
 * start the screen. TestSupport.serverAnswers is called before a second page is hosted so that the
 * page meets the given status and body.
 */
package com.pelrorio.namechild.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrorio.namechild.AppTestRunner;
import com.pelrorio.namechild.Backend;
import com.pelrorio.namechild.R;
import com.pelrorio.namechild.TestSupport;
import com.pelrorio.namechild.fragment.FindFragment;
import com.pelrorio.namechild.fragment.NameSearchFragment;
import com.pelrorio.namechild.utils.SpUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class FindTest {
    @Before
    public void setUp() throws Exception {
        // Runs before every test. The share record is emptied so that index 0 in
        // namePageSharesThroughTheShareBoard is the share that test made.
        Backend.start();
        ShareAction.shared.clear();
    }

    /** A page fragment in a plain activity, resumed as ViewPager2 resumes the page it shows. */
    private static RecyclerView host(Fragment page, int rows) throws InterruptedException {
        // setup() takes the activity through create, start and resume, and commitNow adds the page
        // at once, so its views exist when the list is looked up below.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = activity.findViewById(R.id.rcv_info_list);
        // The wait needs an exact count, so it keeps waiting if a page loads more or fewer rows
        // than the caller expects.
        Backend.await(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    private static View row(RecyclerView list, int position) throws InterruptedException {
        // Scrolling first makes the list lay out a holder for position, because
        // findViewHolderForAdapterPosition gives null for rows that are not laid out.
        list.scrollToPosition(position);
        Backend.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent next(View view, Class<?> screen) {
        // getNextStartedActivity removes the Intent from the queue, so successive calls read
        // successive starts. If nothing was started, intent is null and getComponent fails the
        // test.
        Intent intent = shadowOf((Activity) view.getContext()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass points the Intent at screen, so an Intent taken from a click, with its extras,
        // can be replayed to really open that screen.
        return Robolectric.buildActivity(screen, intent.setClass(TestSupport.context(), screen)).setup().get();
    }

    @Test
    public void findTabLoadsNewsAndOpensARowsPage() throws Exception {
        // The newer find tab loads 7 rows, and row 2 is a news item.
        RecyclerView list = host(new NameSearchFragment(), 7);
        View news = row(list, 2);
        assertEquals("生辰八字与五行取名：起名前值得一读。", ((TextView) news.findViewById(R.id.tv_info_head)).getText().toString());
        news.performClick();
        Intent page = next(list, BaseWebActivity.class);
        // The detail URL carries the item id and turns the header, footer and download flags off.
        assertEquals("http://www.infosite.example/news/detail//2/?header_footer=false&download=false", page.getStringExtra("INTENT_WEBVIEW_URL"));

        // a reply without its list ends the refresh
        TestSupport.serverAnswers(200, "{}");
        NameSearchFragment empty = new NameSearchFragment();
        // host is asked for 0 rows, so it returns once the empty adapter exists with no items. The
        // refresh flag is then polled on its own.
        host(empty, 0);
        SwipeRefreshLayout refresh = empty.requireView().findViewById(R.id.refreshLayout);
        Backend.await(() -> !refresh.isRefreshing());
    }

    @Test
    public void explainAndSameNameCheckTheNameFirst() throws Exception {
        View head = row(host(new NameSearchFragment(), 7), 0);
        ((EditText) head.findViewById(R.id.et_name)).setText("zhang");
        // "zhang" is refused. The tip toast shows and no activity is queued, so the name check
        // happens before any navigation.
        head.findViewById(R.id.btn_star_expain_name).performClick();
        assertEquals(head.getContext().getString(R.string.tip_input_valid_name), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf((Activity) head.getContext()).getNextStartedActivity());

        ((EditText) head.findViewById(R.id.et_name)).setText("张三丰");
        // For a valid name, the first character becomes last_name and the rest becomes first_name.
        // For example, 张三丰 gives last_name=张 and first_name=三丰.
        head.findViewById(R.id.btn_star_expain_name).performClick();
        assertEquals("http://www.babyscore.example/web/name/detail/five_ability?download=true&last_name=张&first_name=三丰",
                next(head, AdvertisementWebViewActivity.class).getStringExtra("INTENT_WEBVIEW_URL"));
        // The same-name button reads the same field and leads to the data_analysis page on the
        // same screen class.
        head.findViewById(R.id.btn_star_check_same_name).performClick();
        assertTrue(next(head, AdvertisementWebViewActivity.class).getStringExtra("INTENT_WEBVIEW_URL").contains("/web/name/data_analysis?"));
    }

    @Test
    public void olderFindPageShowsTheTaobaoStripAndOpensItsPages() throws Exception {
        // With TAOBAO_AD set to true, the product strip in row 1 of the older find page can become
        // visible.
        SpUtils.putDefaultBoolean(TestSupport.context(), "TAOBAO_AD", true);
        RecyclerView list = host(new FindFragment(), 8);
        RecyclerView strip = row(list, 1).findViewById(R.id.rcv_taobao_list);
        Backend.await(() -> strip.getVisibility() == View.VISIBLE);
        row(strip, 0).performClick();
        // The first product's id, 600001, travels in INTENT_KEY_TAOBAO_ITEM_ID.
        assertEquals("600001", next(list, TaobaoDetailActivity.class).getStringExtra("INTENT_KEY_TAOBAO_ITEM_ID"));

        // On this page an article opens NameInfoActivity and also passes its title.
        row(list, 2).performClick();
        Intent news = next(list, NameInfoActivity.class);
        assertEquals("http://advertisement.example/news/detail//1/?header_footer=false&download=false", news.getStringExtra("INTENT_WEBVIEW_URL"));
        assertEquals("给宝宝起名的五个讲究", news.getStringExtra("INTENT_WEBVIEW_TITLE"));

        View head = row(list, 0);
        ((EditText) head.findViewById(R.id.et_name)).setText("张三");
        // Here the same-name check opens NameDuplicateActivity with download=false, unlike the
        // newer tab.
        head.findViewById(R.id.btn_star_check_same_name).performClick();
        assertEquals("http://name.example/web/name/duplicate/?download=false&last_name=张&first_name=三",
                next(list, NameDuplicateActivity.class).getStringExtra("INTENT_WEBVIEW_URL"));
        // The explain URL on this page also gets a longitude parameter, 116.0 here.
        head.findViewById(R.id.btn_star_expain_name).performClick();
        assertEquals("http://name.example/web/name/detail/five_ability?download=true&last_name=张&first_name=三&longitude=116.0",
                next(list, NameDetailInfoActivity.class).getStringExtra("INTENT_WEBVIEW_URL"));

        // a server error on the article list shows the retry view and the toast
        TestSupport.serverAnswers(500, null);
        // The failing page is hosted with 0 rows. The toast is then awaited through the first
        // list's context, which only serves to read the string.
        host(new FindFragment(), 0);
        Backend.await(() -> list.getContext().getString(R.string.network_not_available).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void namePageSharesThroughTheShareBoard() throws Exception {
        // The extras give the page URL, the name used as the share description, and the share
        // title.
        NameDuplicateActivity page = open(NameDuplicateActivity.class, new Intent().putExtra("INTENT_WEBVIEW_URL", "http://name.example/web/name/duplicate/?last_name=张")
                .putExtra("INTENT_KEY_NAME", "张三").putExtra("INTENT_KEY_SHARE_TITLE", "张三的同名"));
        assertEquals(page.getString(R.string.title_check_same_name), ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // iv_right opens the share popup, and ll_share_moments in it shares to WEIXIN_CIRCLE.
        page.findViewById(R.id.iv_right).performClick();
        shadowOf(page.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_share_moments).performClick();
        Backend.await(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        UMWeb web = (UMWeb) ShareAction.shared.get(0).media.get(0);
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.shared.get(0).platform);
        // The shared URL is the page URL with &download=true added to its query.
        assertEquals("http://name.example/web/name/duplicate/?last_name=张&download=true", web.url);
        assertEquals("张三的同名", web.title);
        assertEquals("张三", web.description);
    }

    @Test
    public void namePageOpensTheTaobaoItemPage() throws Exception {
        SpUtils.putDefaultBoolean(TestSupport.context(), "TAOBAO_AD", true);
        // The tag on ll_taobao_container is set once a product has been loaded for it.
        NameDetailInfoActivity page = open(NameDetailInfoActivity.class, new Intent().putExtra("INTENT_WEBVIEW_URL", "http://name.example/x"));
        View item = page.findViewById(R.id.ll_taobao_container);
        Backend.await(() -> item.getTag() != null);
        // with no product on offer, the strip is hidden
        TestSupport.serverAnswers(200, TestSupport.reply(TestSupport.encrypted("[]")));
        // A second page meets the empty product list and hides its strip.
        View none = open(NameDetailInfoActivity.class, new Intent().putExtra("INTENT_WEBVIEW_URL", "http://name.example/x")).findViewById(R.id.ll_taobao_container);
        Backend.await(() -> none.getVisibility() == View.GONE);
        // item still belongs to the first page, which did get a product, so clicking it queues the
        // detail screen.
        item.performClick();
        TaobaoDetailActivity taobao = open(TaobaoDetailActivity.class, next(item, TaobaoDetailActivity.class));
        // The item page loads the product URL built from the id 600001.
        assertEquals("https://item.taobao.com/item.htm?id=600001", shadowOf((WebView) taobao.findViewById(R.id.wv_detail)).getLastLoadedUrl());
        assertEquals(taobao.getString(R.string.title_taobao_detail), ((TextView) taobao.findViewById(R.id.tv_left_title)).getText().toString());
        taobao.findViewById(R.id.iv_left).performClick();
        // idles too, which re-enables ButterKnife's debounced clicks for the next test
        Backend.await(taobao::isFinishing);
    }

    @Test
    public void nameScorePageShowsTheFetchedContent() throws Exception {
        // NameDetailActivity fetches content for the name in INTENT_KEY_NAME.
        NameDetailActivity page = open(NameDetailActivity.class, new Intent().putExtra("INTENT_KEY_NAME", "张三"));
        WebView web = page.findViewById(R.id.web_view);
        Backend.await(() -> shadowOf(web).getLastLoadData() != null);
        String html = shadowOf(web).getLastLoadData().data;
        // The loaded HTML must hold the content block, the name and the score heading, with no
        // body tag. html is also the failure message.
        assertTrue(html, html.contains("<content>") && html.contains("张三") && html.contains("姓名评分") && !html.contains("<body>"));

        // an HTTP error, and a server that can't be reached, end the loading with the no-network toast
        String noNetwork = page.getString(R.string.network_not_available);
        // 0 is not sent as a status. It marks the round in which the backend address points at a
        // port with no listener.
        for (int status : new int[]{500, 0}) {
            if (status == 0) {
                System.setProperty("namechild.backend", "http://127.0.0.1:1"); // nothing listens there
            } else {
                TestSupport.serverAnswers(status, null);
            }
            // Clearing toasts keeps the previous round's toast from satisfying the wait.
            ShadowToast.reset();
            NameDetailActivity failed = open(NameDetailActivity.class, new Intent().putExtra("INTENT_KEY_NAME", "张三"));
            Backend.await(() -> noNetwork.equals(ShadowToast.getTextOfLatestToast()));
            // A failed load must also hide the loading view.
            assertEquals(View.GONE, failed.findViewById(R.id.vg_loading).getVisibility());
        }
    }

    @Test
    public void sameNameCountsListEachCityAndTheTotal() throws Exception {
        // The same-name count page is opened for 张三.
        NameCNKIActivity page = open(NameCNKIActivity.class, new Intent().putExtra("INTENT_KEY_NAME", "张三"));
        TextView total = page.findViewById(R.id.tv_total_count);
        // Text in the total view is taken as the sign that the reply has been applied.
        Backend.await(() -> total.getText().length() > 0);
        RecyclerView list = page.findViewById(R.id.rcv_duplicate_name);
        // Twelve city rows are expected, with 杭州市 first, and the total reads as the province
        // followed by 共N个.
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("杭州市", ((TextView) row(list, 0).findViewById(R.id.tv_city)).getText().toString());
        assertTrue(total.getText().toString().matches("浙江省共\\d+个"));
    }
}
