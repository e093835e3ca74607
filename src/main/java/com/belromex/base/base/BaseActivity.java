/*
 * Base screen that every Activity here extends, with its presenter class as type argument.
 * onCreate sets the layout, binds views and injects route extras. It then builds the presenter by
 * reflection and attaches the screen to it. Last it calls initView, initListener and loadData in
 * that order, so all three can use views, extras and the presenter. onDestroy releases the
 * bindings.
 */
package com.belromex.base.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belromex.base.R;
import com.belromex.framework.util.ARouterParams;

import java.lang.reflect.ParameterizedType;

/**
 * Description: 基础activity
 */
public abstract class BaseActivity<P extends BasePresenter> extends Activity {

    public P presenter;

    public Context context;

    public TitleHelper titleHelper;

    private Unbinder unbinder;

    private View statusView;

    /**
     * Passed to setContentView before binding, so every bound field must exist in this layout.
     */
    public abstract int getLayoutId();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        titleHelper = new TitleHelper();
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // Injection runs after binding and before the presenter and the init hooks, so route
        // extras are in their fields when initView and loadData read them.
        ARouter.getInstance().inject(this);

        try {
            // Takes the first type argument of the concrete class's direct superclass, so a screen
            // must itself extend BaseActivity<SomePresenter>, and that class needs a no-argument
            // constructor; reflection failures become IllegalStateException.
            Class<P> type = (Class<P>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            presenter = type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The screen must implement BaseView or this cast throws; the presenter's loads call back
        // into it.
        presenter.attachView((BaseView) this);

        initView();
        initListener();
        loadData();
    }

    public void initView() {
    }

    public void initListener() {
    }

    public void loadData() {
    }

    public void openRoute(String path, ARouterParams params) {
        ARouter.getInstance().build(path).with(params.bundle).navigation(this);
    }

    // 2 (empty) shows empty_view over the screen
    public void showStatus(int status) {
        // Only the first call with 2 adds the view; later calls and other values change nothing.
        if (status == 2 && statusView == null) {
            statusView = getLayoutInflater().inflate(R.layout.empty_view, null);
            addContentView(statusView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * 标题栏: the title shown above the screen.
     */
    public class TitleHelper {

        public TitleHelper setTitle(String title) {
            BaseActivity.this.setTitle(title);
            return this;
        }

        public TitleHelper showBack() {
            getActionBar().setDisplayHomeAsUpEnabled(true);
            return this;
        }
    }
}
