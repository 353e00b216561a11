-- Schema of the database the code reads, with a small sample vocabulary.
CREATE DATABASE IF NOT EXISTS `commenttracker`;
USE `commenttracker`;

-- Columns in the order dbConnection.getDBWords reads them:
-- word, political count, non-political count, category.
CREATE TABLE IF NOT EXISTS `vocabulary` (
  `Words` VARCHAR(100) NOT NULL PRIMARY KEY,
  `Political` INT NOT NULL,
  `NonPolitical` INT NOT NULL,
  `Category` VARCHAR(50)
);

-- Scratch table of BayesAlgorithm.getUnMatchedWords.
CREATE TABLE IF NOT EXISTS `unmatched` (
  `Words` VARCHAR(100) NOT NULL
);

INSERT IGNORE INTO `vocabulary` VALUES
  ('election', 6, 1, 'Political'),
  ('farmers', 4, 1, 'Political'),
  ('love', 2, 2, 'Supportive'),
  ('market', 1, 3, 'Non-Political'),
  ('vote', 5, 1, 'Political'),
  ('wait', 1, 4, 'Non-Political'),
  ('weather', 1, 5, 'Non-Political');
