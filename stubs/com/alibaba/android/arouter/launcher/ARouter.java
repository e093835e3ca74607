package com.alibaba.android.arouter.launcher;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Stand-in for arouter-api's ARouter, with the members this module calls. The real router reads
 * its route table from dex files at run time, which Robolectric has not, so no served package can
 * route here. This one injects the extras through the generated *$$ARouter$$Autowired classes and
 * navigates with an Intent that carries the path and the extras.
 */
public class ARouter {

    private static final ARouter instance = new ARouter();

    // getInstance
    public static ARouter i() {
        return instance;
    }

    // navigation(Class): no provider is registered in this module, so the lookup finds none.
    public <T> T o(Class<? extends T> service) {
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
