/*
 * Stand-in for the device's window extensions (androidx.window.extensions), which the device maker
 * ships and no registry serves. This device offers no activity embedding: the types are there for
 * the library code that names them, and nothing here creates embedding state.
 */
package androidx.window.extensions.embedding;

public class SplitAttributesCalculatorParams {}
