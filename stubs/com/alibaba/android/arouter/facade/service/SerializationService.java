package com.alibaba.android.arouter.facade.service;

/**
 * Stand-in for arouter-api's SerializationService: the generated injectors look it up, and this
 * module calls none of its members.
 */
public interface SerializationService {
}
