package o;

/** The carousel that keyline arrangements are laid out in: its size and its direction. */
public interface CarouselContainer {
    boolean isHorizontal();

    int getContainerWidth();

    int getContainerHeight();
}
