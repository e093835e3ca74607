package com.alibaba.android.arouter.launcher;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Stand-in for arouter-api's ARouter, whose route table is read from dex files, which Robolectric
 * has not: injects through the generated *$$ARouter$$Autowired classes; a route opens as an Intent.
 */
public class ARouter {

    private static final ARouter instance = new ARouter();

    /**
     * Needs no init() here, unlike ARouter, which throws until ARouter.init has run.
     */
    public static ARouter getInstance() {
        return instance;
    }

    // No provider is registered in this module, so the lookup finds none.
    public <T> T navigation(Class<? extends T> service) {
        return null;
    }

    public void inject(Object target) {
        try {
            Class<?> syringe = Class.forName(target.getClass().getName() + "$$ARouter$$Autowired");
            ((ISyringe) syringe.getDeclaredConstructor().newInstance()).inject(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }
}
