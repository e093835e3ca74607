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
 * Description: 基础activity. On create it shows w0(), binds the views, injects the route extras,
 * joins a new presenter g of the type argument to the screen, then calls F0(), D0(), B0().
 */
public abstract class BaseActivity<P extends BasePresenter> extends Activity {

    public P g;

    public Context d;

    public TitleHelper l;

    private Unbinder unbinder;

    private View statusView;

    // 布局id
    public abstract int w0();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d = this;
        l = new TitleHelper();
        setContentView(w0());
        unbinder = ButterKnife.bind(this);
        ARouter.getInstance().inject(this);

        try {
            Class<P> type = (Class<P>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            g = type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        g.attachView((BaseView) this);

        F0();
        D0();
        B0();
    }

    // 初始化控件
    public void F0() {
    }

    // 设置监听
    public void D0() {
    }

    // 加载数据
    public void B0() {
    }

    // 打开路由
    public void M0(String path, ARouterParams params) {
        ARouter.getInstance().build(path).with(params.bundle).navigation(this);
    }

    // 显示状态, 2 (empty) shows empty_view over the screen
    public void S(int status) {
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

        // 设置标题
        public TitleHelper m(String title) {
            setTitle(title);
            return this;
        }

        // 显示返回
        public TitleHelper b() {
            getActionBar().setDisplayHomeAsUpEnabled(true);
            return this;
        }
    }
}
