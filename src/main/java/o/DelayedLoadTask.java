package o;

/**
 * Posted by AccountsService when it starts: loads the menu lists of the groups whose sub-menu
 * screens read them from the cache (100, 106, 200 and 300), and the helpline numbers (1300)
 * that DialActivity reads.
 */
final class DelayedLoadTask implements Runnable {
    private final AccountsService service;

    DelayedLoadTask(AccountsService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        for (int group : new int[] {100, 106, 200, 300, 1300}) {
            MenuListRequest request = new MenuListRequest();
            request.idMenuCategory = String.valueOf(group);
            service.loadList(request);
        }
    }
}
