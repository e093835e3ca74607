package com.alibaba.android.arouter.facade.template;

/**
 * Stand-in for arouter-api's ISyringe: what the generated *$$ARouter$$Autowired classes implement.
 */
public interface ISyringe {

    void inject(Object target);
}
