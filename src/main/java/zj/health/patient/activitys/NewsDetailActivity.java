/*
 * Shows one banner entry in detail. The entry comes from the intent that HomeActivity's banner
 * click sends. Its picture is loaded from the entry's image URL, and its id is sent in a request
 * whose JSON response is rendered as HTML in a WebView.
 */
package zj.health.patient.activitys;

import android.os.Bundle;
import android.webkit.WebView;

import com.lanrelor.rubik.adapter.HomePagerAdapter;
import com.lanrelor.tianjinshizhongliu.R;

import org.json.JSONObject;

import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.RequestBuilder;

public class NewsDetailActivity extends BaseLoadingActivity {

    WebView content;

    NetworkedCacheableImageView image;

    HomePagerAdapter.HomePagerItem item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_news_main);

        new HeaderView(this).setTitle("医院动态");

        // A missing item extra would make the image load below throw. HomeActivity only starts
        // this screen after checking that the item is not null.
        item = (HomePagerAdapter.HomePagerItem) getIntent()
                .getSerializableExtra("item");

        image = (NetworkedCacheableImageView) findViewById(R.id.news_image);
        content = (WebView) findViewById(R.id.content);

        PicassoBitmapOptions options = new PicassoBitmapOptions(image);
        options.placeholderResId = R.drawable.ico_head_default;
        options.recyclePolicy = BitmapLruCache.RecyclePolicy.PRE_HONEYCOMB_ONLY;
        image.loadImage(item.imageUrl, options);

        RequestBuilder builder = new RequestBuilder(this).api("P010002").param("id", item.lbId);
        // The parser hands back the raw JSON, so onDataLoaded receives the JSONObject as it
        // arrived.
        builder.parser = new RequestBuilder.RequestParse() {
            @Override
            public Object parse(JSONObject json) {
                return json;
            }
        };
        builder.httpRequest.send();
    }

    @Override
    public void onDataLoaded(Object data) {
        JSONObject json = (JSONObject) data;
        // optString yields an empty string when content is absent, so such a response shows a
        // blank page. The null base URL means relative links in the HTML have no base to resolve
        // against.
        content.loadDataWithBaseURL(null, json.optString("content"),
                "text/html", "UTF-8", null);
    }
}
