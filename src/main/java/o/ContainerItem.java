package o;

/**
 * One item of an ItemContainer, which a StateHolder can expand and collapse.
 */
public class ContainerItem {
}
