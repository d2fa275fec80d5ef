// Stand-in for the runtime package aws.smithy.kotlin.runtime, which cannot be had here.
package aws.smithy.kotlin.runtime.operation

/**
 * The context an operation runs in; the operations here read nothing from it.
 */
public class ExecutionContext
