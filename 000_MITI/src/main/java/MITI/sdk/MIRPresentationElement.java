/*
 * Abstract MIRObject kind with no members of its own, so its subclasses keep all values and links
 * through MIRObject's generic maps.
 */
package MITI.sdk;

public abstract class MIRPresentationElement extends MIRObject
{
}
