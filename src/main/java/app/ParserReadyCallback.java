package app;

import java.util.Iterator;

final class ParserReadyCallback implements ParserCallback {
   final ParserHolder detach;

   // Stores the parser, then hands it to every model that was waiting for it.
   @Override
   public final void onParserReady(BiometricResultsParser parser) {
      // The parser is stored first so the getParser calls below return it.
      ParserHolder.setParser(this.detach, parser);
      Iterator models = ParserHolder.getPendingModels(this.detach).iterator();

      while(models.hasNext()) {
         ((BaseVeridiumSDKModel)models.next()).onParserAvailable(ParserHolder.getParser(this.detach));
      }

      // Cleared only after every waiting model is notified; clearing earlier would drop them.
      ParserHolder.getPendingModels(this.detach).clear();
      ParserHolder.clearSavedState(this.detach, null);
   }

   ParserReadyCallback(ParserHolder detach) {
      this.detach = detach;
   }
}
