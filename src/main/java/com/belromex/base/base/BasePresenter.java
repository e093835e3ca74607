package com.belromex.base.base;

import android.os.Handler;
import android.os.Looper;

import com.belromex.base.bean.BookBean;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Description: 基础presenter, loads from the book server and keeps the paging state of a list.
 */
public class BasePresenter<V extends BaseView> {

    // 每页数量
    public static final int PAGE_SIZE = 10;

    /**
     * The book server's base URL, a setting that points at this machine.
     */
    public static final String SERVER_PROPERTY = "bookcity.server";

    /**
     * Loads run here, off the main thread.
     */
    public static final ThreadPoolExecutor EXECUTOR = (ThreadPoolExecutor) Executors.newCachedThreadPool();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public V view;

    // Pages loaded so far, the size of the last one, and the page whose result is handed on now.
    private int page;
    private int lastCount;
    private int deliveredPage;

    public void attachView(V view) {
        this.view = view;
    }

    // 回到第一页
    public void i() {
        page = 0;
    }

    // 已加载页数
    public int e() {
        return page;
    }

    // 记录刚加载的页和它的数量
    public void j(int count) {
        page = deliveredPage;
        lastCount = count;
    }

    // 是否第一页
    public boolean h() {
        return page == 1;
    }

    // 是否最后一页
    public boolean g() {
        return lastCount < PAGE_SIZE;
    }

    public interface Parser<T> {
        T parse(String body) throws JSONException;
    }

    /**
     * Loads page e()+1 of path. The page is fixed when the load starts, so two loads of page one
     * started back to back both hand on page one.
     */
    protected <T> void loadPage(String path, Parser<T> parser, Consumer<T> onResult) {
        int requested = page + 1;
        load(path + "&page=" + requested + "&size=" + PAGE_SIZE, parser, result -> {
            deliveredPage = requested;
            onResult.accept(result);
        });
    }

    /**
     * Fetches and parses path on a background thread, then on the main thread hands the result on,
     * or calls b() when the load failed, and a() in both cases.
     */
    protected <T> void load(String path, Parser<T> parser, Consumer<T> onResult) {
        EXECUTOR.execute(() -> {
            T result = null;
            boolean ok = false;
            try (InputStream in = new URL(System.getProperty(SERVER_PROPERTY, "http://127.0.0.1:8080") + path).openStream()) {
                result = parser.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                ok = true;
            } catch (IOException | JSONException e) {
                // handed on below as a failed load
            }
            T loaded = result;
            boolean succeeded = ok;
            MAIN.post(() -> {
                if (succeeded)
                    onResult.accept(loaded);
                else
                    view.b();
                view.a();
            });
        });
    }

    protected static List<BookBean> books(JSONArray array) throws JSONException {
        List<BookBean> books = new ArrayList<>();
        for (int i = 0; i < array.length(); i++)
            books.add(new BookBean(array.getJSONObject(i)));
        return books;
    }
}
