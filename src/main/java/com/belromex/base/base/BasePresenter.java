/*
 * Fetches a server path on a shared thread pool, parses the body there and hands the result to the
 * attached view on the main thread, counting loads in flight in loading. For lists, loadPage asks
 * for the page after page and records which page answered; the view commits it with
 * pageLoaded(count). attachView must come before any load.
 */
package com.belromex.base.base;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.function.Function;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 基础presenter, loads off the main thread and keeps the paging state of a list.
 */
public class BasePresenter<V extends BaseView> {

    public static final int PAGE_SIZE = 10;

    public static final String SERVER_PROPERTY = "bookcity.server";

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    // Loads started and not yet handed on, counted on the main thread.
    public static int loading;

    public V view;

    // Pages loaded, the last one's size, the page handed on now.
    private int page, lastCount, deliveredPage;

    public void attachView(V view) {
        this.view = view;
    }

    public void resetPage() {
        page = 0;
    }

    public int getPage() {
        return page;
    }

    /**
     * The view calls this after a page arrives: with page 1, a load of page 2 answering two books
     * and pageLoaded(2) give page 2 and isLastPage true.
     */
    public void pageLoaded(int count) {
        page = deliveredPage;
        lastCount = count;
    }

    public boolean isFirstPage() {
        return page == 1;
    }

    public boolean isLastPage() {
        // Before any pageLoaded, lastCount is 0, so this is true; a last page of exactly 10 shows
        // up only through the next page's load.
        return lastCount < PAGE_SIZE;
    }

    public interface Parser<T> {
        T parse(String body) throws JSONException;
    }

    // Loads page getPage()+1, fixed at the start, so two loads of page one started back to back both hand on page one.
    protected <T> void loadPage(String path, Parser<T> parser, Consumer<T> onResult) {
        int requested = page + 1;
        load(path + "&page=" + requested + "&size=" + PAGE_SIZE, parser, result -> {
            // Set only on success and before onResult, so pageLoaded in the callback sees this
            // page; a failed load leaves page as it was.
            deliveredPage = requested;
            onResult.accept(result);
        });
    }

    // Hands the parsed answer on, or calls loadFail() when the load failed, then finishRefresh().
    protected <T> void load(String path, Parser<T> parser, Consumer<T> onResult) {
        loading++;
        EXECUTOR.execute(() -> {
            Object result;
            // The address is read on every load, so changing the property affects the next load;
            // an error status makes openStream throw, which ends in loadFail.
            try (InputStream in = new URL(System.getProperty(SERVER_PROPERTY, "http://127.0.0.1:8080") + path).openStream()) {
                result = parser.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                result = e;
            }
            Object answer = result;
            MAIN.post(() -> {
                loading--;
                if (answer instanceof Exception)
                    view.loadFail();
                else
                    onResult.accept((T) answer);
                view.finishRefresh();
            });
        });
    }

    protected static <T> List<T> list(JSONArray array, Function<JSONObject, T> item) throws JSONException {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++)
            list.add(item.apply(array.getJSONObject(i)));
        return list;
    }
}
