package com.lanrelor.rubik.querypay;

public final class R {
}
