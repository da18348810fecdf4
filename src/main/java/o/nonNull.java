package o;

public interface nonNull {

    long setSplashScreenMessageColor();
}
