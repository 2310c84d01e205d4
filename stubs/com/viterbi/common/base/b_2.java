// Stand-in for the outside presenter type that BaseActivity takes as its second type.
package com.viterbi.common.base;

public interface b_2 {
}
