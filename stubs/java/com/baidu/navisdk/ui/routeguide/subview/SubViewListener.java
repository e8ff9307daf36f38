/*
 * Plain stand-in of the Baidu navigation engine, not the real SDK: the host of the route-guide
 * sub-views (the views call none of its methods).
 */
package com.baidu.navisdk.ui.routeguide.subview;

public interface SubViewListener {
}
