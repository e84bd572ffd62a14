package com.callavio.card.pullable;

/**
 * 可检测到一个视图是否可以下拉或者上拉。其实就是抽象出方法，
 * 方法由实现此接口的类去实现
 *
 */
public interface Pullable
{
	/**
	 * canPullDown 在考虑是否响应下拉事件
	 * 
	 * @return true 表示可以下拉
	 */
	boolean canPullDown();

	/**
	 * canPullUp 判断是否响应上拉
	 * 
	 * @return true 表示可以上拉
	 */
	boolean canPullUp();

}
