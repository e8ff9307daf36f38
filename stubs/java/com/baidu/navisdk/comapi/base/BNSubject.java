/*
 * Plain stand-in of the Baidu navigation engine, not the real SDK: the base of the engine parts
 * that tell observers about events.
 */
package com.baidu.navisdk.comapi.base;

public class BNSubject {
}
