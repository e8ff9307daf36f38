/*
 * Plain stand-in of the Baidu navigation engine, not the real SDK: the nodes of the route being
 * guided (start, via points, destination). Synchronized: a background thread reads it.
 */
package com.baidu.navisdk.model;

import com.baidu.navisdk.model.datastruct.RoutePlanNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RoutePlanModel {
    public static final List<RoutePlanNode> sNavNodeList = Collections
            .synchronizedList(new ArrayList<RoutePlanNode>());
}
