/*
 * Empty abstract subclass of AbstractBaseFragment with no members of its own.
 */
package com.baidu.band.base.ui;

public abstract class AbstractBaseTitleBarFragment extends AbstractBaseFragment {
}
