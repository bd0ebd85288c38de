/*
 * Four animator resource ids as compile-time int constants, consecutive from 2131034112 in name
 * order.
 */
package com.google.glass.common;

public final class R$animator {
    public static final int fragment_transition_come_back = 2131034112;
    public static final int fragment_transition_enter = 2131034113;
    public static final int fragment_transition_exit = 2131034114;
    public static final int fragment_transition_go_back = 2131034115;
}
