package com.lanrelor.report.tianjinzhongliu;

public final class R {
}
