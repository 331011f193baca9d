/*
 * Returns a new empty stack of strings on every call, never a shared one.
 */
package app.util

import java.util.Stack

/**
 * 构造栈
 */
object StackFactory : () -> Stack<String> {
    override fun invoke(): Stack<String> {
        return Stack()
    }
}
